/*
 * Creates an engine object from a string and an optional security Provider.
 */
package engine

import java.security.Provider

interface EngineFactory {
    fun createEngine(s: String, cryptoProvider: Provider?): Any
}
