// Stand-in for Kotlin's Continuation under another name: of hands any continuation on as one.
package continuations

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

interface SuspendContinuation : Continuation<Any?> {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun of(c: Continuation<*>): SuspendContinuation = c as? SuspendContinuation ?: object : SuspendContinuation {
            override val context: CoroutineContext get() = c.context
            override fun resumeWith(result: Result<Any?>) = (c as Continuation<Any?>).resumeWith(result)
        }
    }
}
