/*
 * One-argument callback that converts its Number argument to Int and passes it to the held a1_2's
 * h().
 */
package app.tabs

import P.a1_2
import P.h0_2

import kotlin.jvm.internal.Lambda

class TabSelectLambda(tabState: a1_2, @JvmField val variant: Int) : Lambda<Any?>(1), (Any?) -> Any? {
  @JvmField
  val tabState: h0_2 = tabState

  override fun invoke(p1: Any?): Any? {
    (tabState as a1_2).h((p1 as Number).toInt())
    return Unit
  }
}
