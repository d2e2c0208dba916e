// Stand-in for Kotlin's lazy under an obfuscated name.
package rg

object LazyFactory {
    @JvmStatic
    fun <T> lazyDefault(initializer: () -> T): Lazy<T> = lazy(initializer)
}
