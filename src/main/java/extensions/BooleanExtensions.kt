/*
 * Treats a missing Boolean as true: null gives true, and other values pass through.
 */
package extensions

object BooleanExtensions {
    fun orTrue(value: Boolean?): Boolean = value ?: true
}
