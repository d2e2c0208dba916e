/*
 * Emits one tab per title, marking as selected the tab whose position equals the held a1_2's g()
 * value. Each tab's click callback is a SelectTabAction remembered per position, and its label is
 * a TabLabelLambda. Variant 0 passes 0f padding, while any other variant passes 20f padding,
 * different flags and label variant 1.
 */
package app.tabs

import P.a1_2
import P.h0_2

import ed.V_2

import kotlin.jvm.internal.Lambda
import kotlinx.collections.immutable.ImmutableList

class TabItemsLambda(@JvmField val tabs: ImmutableList<*>, selection: a1_2, @JvmField val variant: Int) :
  Lambda<Any?>(2), (Any?, Any?) -> Any? {
  @JvmField
  val selection: h0_2 = selection

  @Suppress("UNCHECKED_CAST")
  fun render(composer: P.n_2?, changed: Int) {
    val empty = P.m_2.G
    when (variant) {
      0 -> {
        if (changed and 0xb == 2) {
          val composerImpl = composer as P.s_2
          if (composerImpl.B()) {
            composerImpl.P()
            return
          }
        }
        var index = 0
        for (item in tabs) {
          val next = index + 1
          // index counts up from 0, so this branch runs only if it wraps past Int.MAX_VALUE.
          if (index < 0) {
            rg.a_2.E0()
          }
          // Every element must be a String; any other element throws ClassCastException here.
          val title = item as String
          val state = selection as a1_2
          val selected = index == state.g()
          val composerImpl = composer as P.s_2
          composerImpl.U(1918869919)
          // The stored SelectTabAction is rebuilt when e(index) returns true or the slot still
          // holds the P.m_2.G sentinel, so each tab keeps a callback bound to its own index.
          val indexChanged = composerImpl.e(index)
          var remembered = composerImpl.K()
          if (indexChanged || remembered === empty) {
            remembered = SelectTabAction(state, index, 0)
            composerImpl.f0(remembered)
          }
          val onClick = remembered as () -> Unit
          composerImpl.t(false)
          TabComponents.tab(selected, onClick, null, false, 0f, 0f, 0L, 0L,
            V_2.E(composerImpl, 1556689336, TabLabelLambda(title, 0)), composerImpl, 100663296, 252)
          index = next
        }
      }

      else -> {
        if (changed and 0xb == 2) {
          val composerImpl = composer as P.s_2
          if (composerImpl.B()) {
            composerImpl.P()
            return
          }
        }
        var index = 0
        for (item in tabs) {
          val next = index + 1
          if (index < 0) {
            rg.a_2.E0()
          }
          val title = item as String
          val state = selection as a1_2
          val selected = index == state.g()
          val padding = 20f
          val composerImpl = composer as P.s_2
          composerImpl.U(1918870519)
          val indexChanged = composerImpl.e(index)
          var remembered = composerImpl.K()
          if (indexChanged || remembered === empty) {
            remembered = SelectTabAction(state, index, 1)
            composerImpl.f0(remembered)
          }
          val onClick = remembered as () -> Unit
          composerImpl.t(false)
          TabComponents.tab(selected, onClick, null, false, padding, 0f, 0L, 0L,
            V_2.E(composerImpl, -30077328, TabLabelLambda(title, 1)), composerImpl, 100687872, 236)
          index = next
        }
      }
    }
  }

  /**
   * Bridges the untyped invoke to render; a non-Number second argument throws before any drawing.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    render(p1 as P.n_2?, (p2 as Number).toInt())
    return Unit
  }
}
