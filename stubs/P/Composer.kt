// Stand-in for Compose's runtime (Composer, slot table, state) under obfuscated names: a plain
// composer keeping groups of remembered values across recompositions and the nodes emitted.
package P

/** Composer. */
interface n_2

/** A drawn node: its measure policy names it (Column, Box, Text...); what it drew is read here. */
class Node {
    @JvmField var policy: Any? = null
    @JvmField var locals: Any? = null
    @JvmField var hash = 0
    @JvmField var modifier = b0.l_2.b
    @JvmField var text: String? = null
    @JvmField var children: List<Node> = emptyList()

    fun find(policy: Any): List<Node> = children.flatMap { (if (it.policy == policy) listOf(it) else emptyList()) + it.find(policy) }

    fun texts(): List<String> = listOfNotNull(text) + children.flatMap { it.texts() }
}

/** Applier: emits into [root]. */
class e_2(@JvmField val root: Node)

/** Composer.Empty (G): what an unfilled slot holds. */
object m_2 {
    @JvmField val G: Any = object { override fun toString() = "Empty" }
}

/** RecomposeScope: [d] recomposes its group. */
class RestartScope {
    @JvmField var d: ((n_2, Int) -> Any?)? = null
}

/** CompositionLocal with its default value. */
class Local(@JvmField val default: () -> Any?)

/** SkippableUpdater. */
class Q0_2(@JvmField val a: s_2)

/** State. */
interface h0_2 {
    val value: Any?
}

/** MutableIntState (g reads, h writes); a write tells composed views to recompose. */
class a1_2(private var current: Int) : h0_2 {
    override val value: Any? get() = current
    fun g(): Int = current
    fun h(value: Int) {
        if (value == current) return
        current = value
        // Runs every observer at once, inside the write, where Compose only schedules
        // recomposition for a later frame.
        s_2.observers.toList().forEach(Runnable::run)
    }
}

class s_2 : n_2 {
    private class Group(val key: Int) {
        val slots = ArrayList<Any?>()
        val groups = ArrayList<Group>()
        var node: Node? = null
        var scope: RestartScope? = null
    }

    private class Cursor(val group: Group, val inserting: Boolean) {
        var slot = 0
        var child = 0
    }

    @JvmField val a: Any = e_2(Node())
    val root: Node get() = (a as e_2).root
    private val table = Group(0).also { it.node = root }
    private val stack = ArrayList<Cursor>()
    private val top get() = stack.last()

    /** inserting: the current group is new. */
    val O: Boolean get() = top.inserting
    val P_3: Int get() = stack.fold(0) { hash, c -> 31 * hash + c.group.key }
    val node: Node get() = stack.last { it.group.node != null }.group.node!!

    /** Composes [content] into [root], reusing the groups and slots of the last composition. */
    fun compose(content: (n_2, Int) -> Any?) {
        stack.clear()
        stack += Cursor(table, table.groups.isEmpty() && table.slots.isEmpty())
        content(this, 0)
        t(true)
    }

    /** Emits a node named by [policy] in a group of its own; [content] emits its children. */
    fun emit(policy: Any, modifier: b0.o_2?, text: String? = null, content: () -> Unit = {}) {
        U(policy.hashCode())
        X()
        if (O) o(v0.l_2.b) else i0()
        node.let { it.policy = policy; it.modifier = modifier ?: b0.l_2.b; it.text = text }
        content()
        t(true)
        t(false)
    }

    fun U(key: Int) {
        val c = top
        val old = c.group.groups.getOrNull(c.child)
        val group = if (old?.key == key) old else Group(key).also {
            if (old == null) c.group.groups += it else c.group.groups[c.child] = it
        }
        c.child++
        stack += Cursor(group, group !== old)
    }

    fun V(key: Int) = U(key)
    fun X() = U(125)
    fun R() = U(-127)

    /** Ends the current group (a node's when [isNode]), dropping what this pass did not reach. */
    fun t(isNode: Boolean) {
        val c = stack.removeAt(stack.size - 1)
        c.group.groups.subList(c.child, c.group.groups.size).clear()
        c.group.slots.subList(c.slot, c.group.slots.size).clear()
        if (isNode) c.group.node!!.children = collect(c.group)
    }

    private fun collect(group: Group): List<Node> = group.groups.flatMap { g -> g.node?.let { listOf(it) } ?: collect(g) }

    fun u() = t(false)

    fun v(): RestartScope? {
        val group = top.group
        t(false)
        return group.scope ?: RestartScope().also { group.scope = it }
    }

    fun o(factory: () -> Node) {
        top.group.node = factory()
    }

    fun i0() {}

    /** skipping: a group already composed may keep what it drew. */
    fun B(): Boolean = !top.inserting

    fun P() {
        top.slot = top.group.slots.size
        top.child = top.group.groups.size
    }

    fun A(): Boolean = false

    fun K(): Any? = if (top.inserting) m_2.G else top.group.slots[top.slot++]

    fun f0(value: Any?) {
        val c = top
        if (c.inserting) c.group.slots += value.also { c.slot++ } else c.group.slots[c.slot - 1] = value
    }

    fun g(value: Any?): Boolean = (K() != value).also { if (it) f0(value) }
    fun e(value: Int): Boolean = g(value)
    fun d(value: Float): Boolean = g(value)
    fun f(value: Long): Boolean = g(value)
    fun i(value: Any?): Boolean = (K() !== value).also { if (it) f0(value) }

    fun p(): Any = emptyMap<Any, Any?>()
    fun m(local: Local): Any? = local.default()

    companion object {
        /** Recomposes the composed views after a state write. */
        @JvmField val observers = LinkedHashSet<Runnable>()
    }
}
