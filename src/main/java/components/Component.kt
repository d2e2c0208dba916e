/*
 * Describes one component: the interfaces it provides, its dependencies, its published events, and
 * the factory that creates it.
 */
package components

class Component(
    val name: String?,
    val providedInterfaces: Set<Class<*>>,
    val dependencies: Set<Any>,
    val instantiation: Int,
    val type: Int,
    val factory: Factory,
    val publishedEvents: Set<Class<*>>,
) {
    fun interface Factory {
        fun create(container: Any?): Any?
    }
}
