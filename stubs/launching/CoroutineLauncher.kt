// Stand-in for kotlinx.coroutines' launch in its default-arguments form (as K3.CoroutineLauncher),
// taking the block as a plain two-argument function.
package launching

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

object CoroutineLauncher {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launch(
        scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int,
    ): Job = K3.CoroutineLauncher.launch(scope, context, start, block as suspend CoroutineScope.() -> Unit, mask)
}
