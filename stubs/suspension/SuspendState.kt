// Stand-in for Kotlin's CoroutineSingletons (the suspended marker's type) under another name.
package suspension

enum class SuspendState { COROUTINE_SUSPENDED }
