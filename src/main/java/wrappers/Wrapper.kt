/*
 * Nests one nullable value two levels deep: a Wrapper holds a Wrapped, and the Wrapped holds an
 * Inner.
 */
package wrappers

class Wrapper(val wrapped: Wrapped) {
    class Wrapped(val inner: Inner)

    class Inner(val value: Any?)
}
