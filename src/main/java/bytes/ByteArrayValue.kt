/*
 * Supplies its byte array from get, the same instance on each call.
 */
package bytes

import values.ValueSupplier

class ByteArrayValue(val bytes: ByteArray) : ValueSupplier {
    override fun get(): Any = bytes
}
