/*
 * Supplies the current wall-clock time in milliseconds, with System time as the default an
 * implementer may override.
 */
package time

interface CurrentTimeProvider {
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
