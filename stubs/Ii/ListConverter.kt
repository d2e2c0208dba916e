// Stand-in for Kotlin's Array.toList under an obfuscated name.
package Ii

object ListConverter {
    @JvmStatic
    fun <T> toList(array: Array<out T>): List<T> = array.toList()
}
