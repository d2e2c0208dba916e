// Stand-in for Compose UI's Modifier (o_2, l_2.b the empty one) and Alignment (a_2) under
// obfuscated names: a modifier is a plain list of named elements.
package b0

class o_2(@JvmField val elements: List<Pair<String, Any?>>) {
    /** then. */
    fun a(other: o_2): o_2 = o_2(elements + other.elements)

    fun with(name: String, value: Any?): o_2 = o_2(elements + (name to value))

    operator fun get(name: String): Any? = elements.lastOrNull { it.first == name }?.second
}

object l_2 {
    @JvmField val b = o_2(emptyList())
}

object a_2 {
    const val G = "TopStart"
    const val J = "BottomStart"
    const val M = "Start"
}
