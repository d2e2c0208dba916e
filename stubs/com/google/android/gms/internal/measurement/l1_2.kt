// Stand-in for AndroidX view and lifecycle helpers under an obfuscated name: i is findViewById,
// t collects a flow while the owner is started (lifecycleScope + repeatOnLifecycle).
package com.google.android.gms.internal.measurement

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.gson.Gson
import com.google.gson.stream.JsonWriter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

object l1_2 {
    @JvmStatic
    fun i(id: Int, view: View): View? = view.findViewById(id)

    @JvmStatic
    fun <T> t(flow: Flow<T>, owner: LifecycleOwner, action: suspend (T) -> Unit): Job =
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect { action(it) } }
        }

    // Writes any value as JSON (gson).
    @JvmStatic
    fun E(writer: JsonWriter, value: Any?) = Gson().toJson(value, Any::class.java, writer)
}
