// Stand-in for Kotlin's Array.asList under an obfuscated name.
package Vi

object a_2 {
    @JvmStatic
    fun <T> d0(array: Array<out T>): List<T> = array.asList()
}
