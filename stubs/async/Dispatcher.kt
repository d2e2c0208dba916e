// Stand-in for kotlinx.coroutines' CoroutineDispatcher under another name: hands each block on to
// the dispatcher it wraps.
package async

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

class Dispatcher(private val inner: CoroutineDispatcher) : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) = inner.dispatch(context, block)
}
