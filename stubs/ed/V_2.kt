// Stand-in for Compose's composableLambda under an obfuscated name: the block in its own group.
package ed

object V_2 {
    @JvmStatic
    fun E(composer: P.n_2?, key: Int, block: Any): X.ComposableContent = X.ComposableContent(key, block, true)
}
