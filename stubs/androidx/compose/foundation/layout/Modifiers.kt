// Stand-in for Compose foundation's layout modifiers under obfuscated names: a_2.g offset, c_2.a
// fillMaxWidth, c_2.f width, c_2.g wrapContentSize.
package androidx.compose.foundation.layout

import b0.o_2

object a_2 {
    @JvmStatic
    fun g(modifier: o_2, x: Float): o_2 = modifier.with("offset", x)
}

object c_2 {
    @JvmField val a = b0.l_2.b.with("fillMaxWidth", 1f)

    @JvmStatic
    fun f(modifier: o_2, width: Float): o_2 = modifier.with("width", width)

    @JvmStatic
    fun g(modifier: o_2, align: Any): o_2 = modifier.with("wrapContentSize", align)
}
