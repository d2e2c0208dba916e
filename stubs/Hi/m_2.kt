// Stand-in for Kotlin's Unit under an obfuscated name: a is the value the app's lambdas return.
package Hi

object m_2 {
    @JvmField val a: Unit = Unit
}
