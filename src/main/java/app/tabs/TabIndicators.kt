/*
 * Draws two tab decorations as composable functions that take a composer, a changed bit set and a
 * defaults mask. drawCurrentTabIndicator animates a width and an offset toward the current tab,
 * then runs the indicator content inside a box built from them. drawDivider fills in a default
 * modifier, thickness and color and hands them to I1_2.a.b. Both build a dirty bit set, may skip
 * drawing, and store a restart object with the resolved arguments on the scope returned by v().
 */
package app.tabs

import J.G1_2
import J.H1_2
import J.I1_2
import J.L
import J.N_2

import P.Q0_2

object TabIndicators {
  @JvmField
  val defaultOffset: Float =
    0f

  fun drawCurrentTabIndicator(
    currentTabPosition: G1_2,
    width: Float,
    offset: b0.o_2?,
    indicator: ((P.n_2, Int) -> Any?)?,
    composer: P.n_2?,
    changed: Int,
    defaultsMask: Int
  ) {
    val composerImpl = composer as P.s_2
    composerImpl.V(1985157486)
    var dirty: Int
    // Each parameter owns a 3-bit field (0xe, 0x70, 0x380, 0x1c00). A defaulted one gets both
    // upper bits of its field. A non-defaulted one whose field the caller left at 0 gets the
    // field's upper or lower bit from the composer comparison.
    if (defaultsMask and 1 != 0) {
      dirty = changed or 6
    } else if (changed and 0xe == 0) {
      dirty = (if (composerImpl.g(currentTabPosition)) 4 else 2) or changed
    } else {
      dirty = changed
    }
    if (defaultsMask and 2 != 0) {
      dirty = dirty or 0x30
    } else if (changed and 0x70 == 0) {
      dirty = dirty or (if (composerImpl.d(width)) 32 else 16)
    }
    val offsetDefault = defaultsMask and 4
    var modifier = offset
    if (offsetDefault != 0) {
      dirty = dirty or 0x180
    } else if (changed and 0x380 == 0) {
      dirty = dirty or (if (composerImpl.g(offset)) 256 else 128)
    }
    val indicatorDefault = defaultsMask and 8
    var content = indicator
    if (indicatorDefault != 0) {
      dirty = dirty or 0xc00
    } else if (changed and 0x1c00 == 0) {
      dirty = dirty or (if (composerImpl.i(indicator)) 2048 else 1024)
    }
    // A skip needs bit 0 clear and every field with its lowest bit set and its top bit clear. With
    // changed 0, no defaults and all four comparisons false, dirty is 2|16|128|1024 = 1170, so B()
    // decides.
    if (dirty and 0x16db == 1170 && composerImpl.B()) {
      composerImpl.P()
    } else {
      if (offsetDefault != 0) {
        modifier = b0.l_2.b
      }
      if (indicatorDefault != 0) {
        content = TabSingletons.defaultIndicator
      }
      val easing = w.A_2.a
      // The width field is shifted down by 3 into the 0xe position, so dirty bit 0x20 reaches the
      // animation flags as 4.
      val indicatorWidth = w.i_2.a(width, w.e_2.f(250, easing, 2), "Current Tab Width", composerImpl,
        dirty shr 3 and 0xe or 0x180, 8)
      val left = currentTabPosition.a
      // The offset target is (b + 2·left − width) / 2. For left 10, b 80 and width 40, that gives
      // (80 + 10 + 10 − 40) / 2 = 30.
      val animatedOffset = w.i_2.a((currentTabPosition.b + left + left - width) / 2, w.e_2.f(250, easing, 2),
        "TabRow Indicator Offset", composerImpl, 384, 8)
      val indicatorModifier = androidx.compose.foundation.layout.c_2.f(
        androidx.compose.foundation.layout.a_2.g(
          androidx.compose.foundation.layout.c_2.g(modifier!!.a(androidx.compose.foundation.layout.c_2.a), b0.a_2.J),
          (animatedOffset.value as O0.e_2).G
        ),
        (indicatorWidth.value as O0.e_2).G
      )

      // box holding the indicator content
      composerImpl.U(733328855)
      val measurePolicy = A.p_2.c(b0.a_2.G, false, composerImpl)
      composerImpl.U(-1323940314)
      val compositeKeyHash = composerImpl.P_3
      val localMap = composerImpl.p()
      val nodeConstructor = v0.l_2.b
      val materializer = androidx.compose.ui.layout.a_2.f(indicatorModifier)
      if (composerImpl.a !is P.e_2) {
        ij.E_2.n()
      }
      composerImpl.X()
      if (composerImpl.O) {
        composerImpl.o(nodeConstructor)
      } else {
        composerImpl.i0()
      }
      je.a_2.L(composerImpl, measurePolicy, v0.l_2.e)
      je.a_2.L(composerImpl, localMap, v0.l_2.d)
      val setCompositeKeyHash = v0.l_2.f
      if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
        A.a_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
      }
      A.a_2.u(0, materializer, Q0_2(composerImpl), composerImpl, 2058660585)
      // The indicator field (0x1c00) is shifted down by 9 into the 0xe position; for example,
      // 0x800 becomes 4.
      content!!.invoke(composerImpl, dirty shr 9 and 0xe)
      composerImpl.t(false)
      composerImpl.t(true)
      composerImpl.t(false)
      composerImpl.t(false)
    }
    // This runs on both the skip and draw paths. The restart object gets the original changed and
    // defaultsMask, plus the modifier and content after any defaulting.
    val scope = composerImpl.v()
    if (scope != null) {
      scope.d = CurrentTabIndicatorRestart(this, currentTabPosition, width, modifier, content, changed, defaultsMask)
    }
  }

  fun drawDivider(
    modifier: b0.o_2?,
    thickness: Float,
    color: Long,
    composer: P.n_2?,
    changed: Int,
    defaultsMask: Int
  ) {
    val composerImpl = composer as P.s_2
    composerImpl.V(-1635594218)
    val modifierDefault = defaultsMask and 1
    var dirty: Int
    var dividerModifier = modifier
    var dividerThickness = thickness
    var dividerColor = color
    if (modifierDefault != 0) {
      dirty = changed or 6
    } else if (changed and 0xe == 0) {
      dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed
    } else {
      dirty = changed
    }
    // Unlike the modifier, thickness and color are compared only when not defaulted; a defaulted
    // one always gets the lower bit, 16 or 128.
    if (changed and 0x70 == 0) {
      dirty = dirty or (if (defaultsMask and 2 == 0 && composerImpl.d(thickness)) 32 else 16)
    }
    if (changed and 0x380 == 0) {
      dirty = dirty or (if (defaultsMask and 4 == 0 && composerImpl.f(color)) 256 else 128)
    }
    // 146 is 2|16|128, so a skip needs bit 0 clear and each of the three fields with its lowest
    // bit set and its top bit clear.
    if (dirty and 0x2db == 146 && composerImpl.B()) {
      composerImpl.P()
    } else {
      composerImpl.R()
      // When bit 0 of changed is set and A() is false, P() is called. The thickness and color bits
      // are cleared for defaulted parameters, and no defaults are computed.
      if (changed and 1 != 0 && !composerImpl.A()) {
        composerImpl.P()
        if (defaultsMask and 2 != 0) {
          dirty = dirty and 0x70.inv()
        }
        if (defaultsMask and 4 != 0) {
          dirty = dirty and 0x380.inv()
        }
      } else {
        if (modifierDefault != 0) {
          dividerModifier = b0.l_2.b
        }
        if (defaultsMask and 2 != 0) {
          dividerThickness = I1_2.c
          dirty = dirty and 0x70.inv()
        }
        if (defaultsMask and 4 != 0) {
          dividerColor = (composerImpl.m(N_2.a) as L).d()
          dirty = dirty and 0x380.inv()
        }
      }
      composerImpl.u()
      I1_2.a.b(dividerModifier, dividerThickness, dividerColor, composerImpl,
        (dirty and 0xe) or (dirty and 0x70) or (dirty and 0x380), 0)
    }
    val scope = composerImpl.v()
    if (scope != null) {
      scope.d = H1_2(this, dividerModifier, dividerThickness, dividerColor, changed, defaultsMask, 2)
    }
  }
}
