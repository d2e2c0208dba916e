/*
 * Zero-argument callback that passes its stored index to the held a1_2's h() and returns Unit.
 */
package app.tabs

import P.a1_2
import P.h0_2

import kotlin.jvm.internal.Lambda

class SelectTabAction(tabState: a1_2, @JvmField val index: Int, @JvmField val variant: Int) :
  Lambda<Any?>(0), () -> Any? {
  @JvmField
  val tabState: h0_2 = tabState

  override fun invoke(): Any? {
    (tabState as a1_2).h(index)
    return Unit
  }
}
