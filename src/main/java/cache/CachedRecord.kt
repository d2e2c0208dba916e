/*
 * A key, an optional title, a flag and a timestamp, compared by value.
 */
package cache

data class CachedRecord(val pk: Long, val title: String?, val enabled: Boolean, val timestamp: Long)
