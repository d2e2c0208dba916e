package app.session

import async.Dispatcher
import kotlinx.coroutines.CoroutineScope

class SessionWorker(val dispatcher: Dispatcher, @JvmField val scope: CoroutineScope)
