/*
 * A Resolver whose dispose only sets the public disposed flag; it is open, so subclasses can
 * override dispose.
 */
package transport

import resolver.Resolver

open class TransportResolver : Resolver {
    var disposed = false

    override fun dispose() {
        disposed = true
    }
}
