package tracing

import android.os.Trace
import components.Component

/** Creates through the component's own factory inside a trace section named after it. */
class TracedComponentFactory(private val component: Component, kind: Int, private val name: String) : Component.Factory {
    override fun create(container: Any?): Any? {
        Trace.beginSection(name)
        try {
            return component.factory.create(container)
        } finally {
            Trace.endSection()
        }
    }
}
