// Stand-in for Kotlin's Unit (the result of a coroutine that returns nothing) under another name.
package values

object VoidValue
