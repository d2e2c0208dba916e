// Stand-in for Kotlin's throwIndexOverflow under an obfuscated name.
package rg

object a_2 {
    @JvmStatic
    fun E0(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
