package common

import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.internal.measurement.l1_2
import kotlinx.coroutines.flow.Flow

/** Runs [action] with each value of the flow while [owner] is at least started. */
fun <T> Flow<T>.bindToFlow(owner: LifecycleOwner, action: suspend (T) -> Unit) = l1_2.t(this, owner, action)
