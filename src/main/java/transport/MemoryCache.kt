/*
 * Declares MemoryCache, a class with no constructor parameters, fields or methods.
 */
package transport

class MemoryCache
