/*
 * Parses a decimal string id into a Long; non-numeric input throws a NumberFormatException.
 */
package parsing

object IdParser {
    fun parseId(id: String): Long = id.toLong()
}
