/*
 * An empty holder passed to both Adapter methods, readValue and writeValue.
 */
package graphql

class CustomScalarAdapters
