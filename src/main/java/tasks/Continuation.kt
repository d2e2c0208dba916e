/*
 * Declares a callback that receives a finished Task and returns any result, possibly null.
 */
package tasks

interface Continuation {
    fun then(task: Task): Any?
}
