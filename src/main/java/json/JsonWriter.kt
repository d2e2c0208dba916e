/*
 * Gson's streaming writer with typed write methods; writeInt widens its value to Long before
 * writing.
 */
package json

import java.io.Writer

class JsonWriter(writer: Writer) : com.google.gson.stream.JsonWriter(writer) {
    fun writeBoolean(b: Boolean) = value(b)

    fun writeDouble(d: Double) = value(d)

    fun writeInt(i: Int) = value(i.toLong())

    fun writeString(s: String) = value(s)
}
