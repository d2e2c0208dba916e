// Stand-in for Compose's animation (A_2.a easing, e_2.f tween, i_2.a animateDpAsState) under
// obfuscated names: there is no clock, so an animated value is at its target at once.
package w

object A_2 {
    @JvmField val a: Any = "FastOutSlowInEasing"
}

object e_2 {
    /**
     * Gives a string, unlike Compose's TweenSpec.
     */
    @JvmStatic
    fun f(durationMillis: Int, easing: Any, defaultsMask: Int): Any = "tween($durationMillis, $easing)"
}

object i_2 {
    @JvmStatic
    fun a(target: Float, spec: Any, label: String, composer: P.n_2?, changed: Int, defaultsMask: Int): P.h0_2 =
        object : P.h0_2 {
            override val value: Any? = O0.e_2(target)
        }
}
