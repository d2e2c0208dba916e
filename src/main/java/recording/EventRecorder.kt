/*
 * Records a named event with one long value.
 */
package recording

interface EventRecorder {
    fun record(name: String, value: Long)
}
