/*
 * Declared as a fun interface, so a lambda can stand in for dispose.
 */
package resolver

fun interface Resolver {
    fun dispose()
}
