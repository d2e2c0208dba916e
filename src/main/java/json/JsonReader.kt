/*
 * Gson's streaming JSON reader over a given Reader, with nothing added.
 */
package json

import java.io.Reader

class JsonReader(reader: Reader) : com.google.gson.stream.JsonReader(reader)
