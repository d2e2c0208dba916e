/*
 * Lets the composer re-run one tab indicator's composition. Every argument of the last call is
 * kept in a field; only the composer comes in fresh.
 */
package app.tabs

import J.G1_2

import kotlin.jvm.internal.Lambda

/** Recomposes [TabIndicators.drawCurrentTabIndicator] with the arguments it was last called with. */
class CurrentTabIndicatorRestart(
  @JvmField val owner: TabIndicators,
  @JvmField val currentTabPosition: G1_2,
  @JvmField val width: Float,
  @JvmField val offset: b0.o_2?,
  @JvmField val indicator: ((P.n_2, Int) -> Any?)?,
  @JvmField val changed: Int,
  @JvmField val defaultsMask: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
  override fun invoke(p1: Any?, p2: Any?): Any? {
    // The lowest bit of the saved changed flags is set before the call, and the second argument is
    // ignored.
    owner.drawCurrentTabIndicator(currentTabPosition, width, offset, indicator, p1 as P.n_2?, changed or 1, defaultsMask)
    return Unit
  }
}
