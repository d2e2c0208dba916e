// Stand-in for Compose's ComposableLambdaImpl: runs its block (composer and changed flags, with or
// without a receiver first) in a restart group keyed by key.
package X

@Suppress("UNCHECKED_CAST")
class ComposableContent(@JvmField val key: Int, @JvmField val block: Any, tracked: Boolean) :
    (Any?, Any?) -> Any?, (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = group(p1) { (block as (Any?, Any?) -> Any?)(p1, p2) }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        group(p2) { (block as (Any?, Any?, Any?) -> Any?)(p1, p2, p3) }

    private fun group(composer: Any?, body: () -> Any?): Any? {
        (composer as P.s_2).V(key)
        body()
        composer.v()
        return Unit
    }
}
