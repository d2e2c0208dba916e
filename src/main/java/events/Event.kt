/*
 * Wraps one payload of any type; the payload may be null.
 */
package events

class Event(val payload: Any?)
