// Stand-in for AndroidX's lifecycle-aware collection under an obfuscated name: collectWithLifecycle
// collects a flow while the owner is at least in the given state (STARTED when left out); dpToPx
// hands on to the app's own core.dpToPx.
package u6

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

object FlowLauncher {
    @JvmStatic
    fun <T> collectWithLifecycle(
        flow: Flow<T>, owner: LifecycleOwner, state: Lifecycle.State?, action: suspend (T) -> Unit, mask: Int,
    ): Job = owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(state ?: Lifecycle.State.STARTED) { flow.collect { action(it) } }
    }

    @JvmStatic
    fun dpToPx(dp: Int): Int = core.dpToPx(dp)
}
