// Stand-in for Compose's mutableIntStateOf under an obfuscated name.
package com.bumptech.glide

object d_2 {
    @JvmStatic
    fun u(value: Int): P.a1_2 = P.a1_2(value)
}
