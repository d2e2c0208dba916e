/*
 * One process-wide HashMap from any key to an ArrayView.
 */
package arrays

object ArrayViews {
    val cache = HashMap<Any, ArrayView>()
}
