/*
 * Helpers for Int: isPositive excludes zero, and orZero turns null into 0.
 */
package extensions

fun Int.isPositive(): Boolean = this > 0

fun Int?.orZero(): Int = this ?: 0
