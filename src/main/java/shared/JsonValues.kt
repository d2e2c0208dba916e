package shared

import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import json.JsonReader

object JsonValues {
    /**
     * LONG_OR_DOUBLE reads 1 as Long 1 and 2.5 as Double, rather than everything as Double.
     */
    private val any = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create().getAdapter(Any::class.java)

    /** Reads the next value of any kind: maps, lists, strings, numbers, booleans or null. */
    fun readAny(reader: JsonReader): Any? = any.read(reader)
}
