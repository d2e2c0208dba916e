// Stand-in for AndroidX and Kotlin helpers under an obfuscated name: collectWithLifecycle
// collects a flow while the owner is at least in the given state (STARTED when left out), and
// dpToPx turns density-independent pixels into pixels.
package u6

import android.content.res.Resources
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
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
}
