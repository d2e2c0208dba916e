/*
 * Reads or writes one value as JSON, given the custom scalar adapters in effect.
 */
package graphql

import json.JsonReader
import json.JsonWriter

interface Adapter {
    fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any?

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any)
}
