package dispatch

import async.Dispatcher
import kotlinx.coroutines.Dispatchers

object DispatcherProvider {
    @JvmField
    val DEFAULT = Dispatcher(Dispatchers.Default)
}
