// Stand-in for kotlinx.coroutines helpers under an obfuscated name: b is CoroutineScope(context),
// f cancels a scope, v is a mutable state flow's read-only view (asStateFlow).
package com.google.gson.internal

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object d_2 {
    @JvmStatic
    fun b(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun f(scope: CoroutineScope, cause: java.util.concurrent.CancellationException?) = scope.cancel(cause)

    @JvmStatic
    fun <T> v(flow: MutableStateFlow<T>): StateFlow<T> = flow.asStateFlow()
}
