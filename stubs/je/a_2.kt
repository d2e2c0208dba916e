// Stand-in for Compose's Updater.set under an obfuscated name: sets a node's property when new.
package je

object a_2 {
    @JvmStatic
    fun <T> L(composer: P.s_2, value: T, setter: (P.Node, T) -> Unit) {
        if (composer.O || composer.K() != value) {
            composer.f0(value)
            setter(composer.node, value)
        }
    }
}
