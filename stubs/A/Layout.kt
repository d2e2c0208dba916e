// Stand-in for Compose foundation's layout under obfuscated names: v_2.a and p_2.c give the Column
// and Box measure policies (named only), j_2.c is Arrangement.Top, w_2 the content scope, a_2 the
// inlined steps of Layout (t key hash, u materialize and open the content group, v close all).
package A

object j_2 {
    const val c = "Top"
}

object v_2 {
    /**
     * Gives a bare name, not a measure policy, and ignores its arguments.
     */
    @JvmStatic
    fun a(arrangement: Any, alignment: Any, composer: P.n_2?): Any = "Column"
}

object p_2 {
    @JvmStatic
    fun c(alignment: Any, propagateMinConstraints: Boolean, composer: P.n_2?): Any = "Box"
}

object w_2

object a_2 {
    @JvmStatic
    fun t(value: Int, composer: P.s_2, hash: Int, setter: (P.Node, Int) -> Unit) {
        composer.f0(value)
        setter(composer.node, hash)
    }

    @JvmStatic
    fun u(changed: Int, materializer: (P.Q0_2, P.n_2?, Int) -> Any?, updater: P.Q0_2, composer: P.s_2, key: Int) {
        materializer(updater, composer, changed)
        composer.U(key)
    }

    @JvmStatic
    fun v(composer: P.s_2, vararg isNode: Boolean) = isNode.forEach(composer::t)
}
