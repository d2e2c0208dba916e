// Stand-in for Compose UI's ComposeUiNode constructor (b) and node setters (d locals, e measure
// policy, f composite key hash) under obfuscated names.
package v0

import P.Node

object l_2 {
    @JvmField val b: () -> Node = ::Node
    @JvmField val d: (Node, Any?) -> Unit = { node, locals -> node.locals = locals }
    @JvmField val e: (Node, Any?) -> Unit = { node, policy -> node.policy = policy }
    @JvmField val f: (Node, Int) -> Unit = { node, hash -> node.hash = hash }
}
