package Z2

import androidx.lifecycle.Observer

/** A LiveData observer handing each value to a handler (kind 4, the only one passed). */
class ObserverWrapper(val kind: Int, val handler: (Any?) -> Unit) : Observer<Any?> {
    /**
     * Every value, null included, goes straight to the handler.
     */
    override fun onChanged(value: Any?) = handler(value)
}
