/*
 * Declares a single-method contract that picks one value, possibly null, from an Event.
 */
package selection

import events.Event

interface ValueSelector {
    fun select(event: Event): Any?
}
