// Stand-in for Compose UI's materializerOf under an obfuscated name: sets the modifier on the node.
package androidx.compose.ui.layout

object a_2 {
    @JvmStatic
    fun f(modifier: b0.o_2): (P.Q0_2, P.n_2?, Int) -> Any? = { updater, _, _ -> updater.a.node.modifier = modifier }
}
