/*
 * Declares a task's outcome: whether it succeeded, and the exception it carries, if any.
 */
package tasks

interface Task {
    fun isSuccessful(): Boolean

    fun getException(): Exception?
}
