// Stand-in for kotlinx.collections.immutable's persistent list under an obfuscated name: H is the
// empty list, j adds all.
package ej

class h_2<E>(private val items: List<E>) : List<E> by items {
    fun j(elements: Collection<E>): h_2<E> = h_2(items + elements)

    companion object {
        @JvmField val H = h_2<Any?>(emptyList())
    }
}
