// Stand-in for Compose's invalidApplier under an obfuscated name.
package ij

object E_2 {
    @JvmStatic
    fun n(): Nothing = throw IllegalStateException("Invalid applier")
}
