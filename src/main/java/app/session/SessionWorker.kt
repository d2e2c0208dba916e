/*
 * Holds a coroutine dispatcher and a scope, with no behaviour.
 */
package app.session

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class SessionWorker(val dispatcher: CoroutineDispatcher, @JvmField val scope: CoroutineScope)
