// Stand-in for a string-joining helper under an obfuscated name: q joins its two strings.
package androidx.activity

object i_2 {
    @JvmStatic
    fun q(first: String, second: String?): String = first + second
}
