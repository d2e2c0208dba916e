/*
 * A functional interface that yields one value of any type, possibly null, on demand.
 */
package values

fun interface ValueSupplier {
    fun get(): Any?
}
