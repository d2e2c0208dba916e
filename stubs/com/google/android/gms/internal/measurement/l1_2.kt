// Stand-in for an AndroidX lifecycle helper under an obfuscated name: t collects a flow while the
// owner is started (lifecycleScope + repeatOnLifecycle).
package com.google.android.gms.internal.measurement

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
    fun <T> t(flow: Flow<T>, owner: LifecycleOwner, action: suspend (T) -> Unit): Job =
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect { action(it) } }
        }

    // a, b: Compose material3's primary and secondary tab indicators, a bar of the given colour.
    @JvmStatic
    fun a(modifier: b0.o_2?, color: Long, composer: P.n_2?, changed: Int, defaultsMask: Int) =
        bar(modifier, 3f, color, composer, defaultsMask)

    @JvmStatic
    fun b(modifier: b0.o_2?, color: Long, composer: P.n_2?, changed: Int, defaultsMask: Int) =
        bar(modifier, 2f, color, composer, defaultsMask)

    private fun bar(modifier: b0.o_2?, height: Float, color: Long, composer: P.n_2?, defaultsMask: Int) =
        (composer as P.s_2).emit("Indicator", (modifier ?: b0.l_2.b).with("height", height)
            .with("background", if (defaultsMask and 2 != 0) 0xFF6750A4 else color))

    // Writes any value as JSON (gson).
    @JvmStatic
    fun E(writer: JsonWriter, value: Any?) = Gson().toJson(value, Any::class.java, writer)
}
