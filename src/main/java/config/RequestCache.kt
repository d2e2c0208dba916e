/*
 * An insertion-ordered map from string keys to nullable values.
 */
package config

class RequestCache : LinkedHashMap<String, Any?>()
