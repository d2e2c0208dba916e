/*
 * Pairs a byte array with two indices, offset and limit.
 */
package arrays

class ArrayView(val array: ByteArray, val offset: Int, val limit: Int)
