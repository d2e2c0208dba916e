/*
 * Renders one of six fixed pieces of tab content, chosen by variant, as a two-argument callable
 * that takes a composer and a changed-bits Int. Variants 0 and 1 forward to l1_2. Variant 4 draws
 * a TabIndicators divider with every parameter defaulted, and variants 2 and 3 draw nothing. Any
 * other value lays out a column of four tab groups over the same two titles. The companion builds
 * instances 0 through 4 once.
 */
package app.tabs

import P.Q0_2
import P.a1_2

import com.google.android.gms.internal.measurement.l1_2

import ed.V_2

import kotlin.jvm.internal.Lambda
import kotlinx.collections.immutable.persistentListOf

class TabContentLambda(@JvmField val variant: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

  override fun invoke(p1: Any?, p2: Any?): Any? {
    // The second argument is cast to Number, so a non-number throws ClassCastException before
    // render runs.
    render(p1 as P.n_2?, (p2 as Number).toInt())
    return Unit
  }

  @Suppress("UNCHECKED_CAST")
  fun render(composer: P.n_2?, changed: Int) {
    when (variant) {
      0 -> {
        // Each branch masks changed with 0xb, and only a result of 2 lets B() be asked; when it is
        // true, P() is called and the branch returns without drawing. For example, changed 2
        // matches, while 0 or 3 does not.
        if (changed and 0xb == 2) {
          val composerImpl = composer as P.s_2
          if (composerImpl.B()) {
            composerImpl.P()
            return
          }
        }
        l1_2.a(null, 0L, composer, 0, 3)
      }

      1 -> {
        if (changed and 0xb == 2) {
          val composerImpl = composer as P.s_2
          if (composerImpl.B()) {
            composerImpl.P()
            return
          }
        }
        l1_2.b(null, 0L, composer, 0, 3)
      }

      // Variants 2 and 3 have only the skip check, so apart from a possible P() call they emit
      // nothing.
      2 -> {
        if (changed and 0xb == 2) {
          val composerImpl = composer as P.s_2
          if (composerImpl.B()) {
            composerImpl.P()
          }
        }
      }

      3 -> {
        if (changed and 0xb == 2) {
          val composerImpl = composer as P.s_2
          if (composerImpl.B()) {
            composerImpl.P()
          }
        }
      }

      4 -> {
        if (changed and 0xb == 2) {
          val composerImpl = composer as P.s_2
          if (composerImpl.B()) {
            composerImpl.P()
            return
          }
        }
        // The flags are 3072 with defaultsMask 7, which sets bits 1, 2 and 4, so drawDivider
        // replaces the null modifier, 0f thickness and 0L color with its own defaults.
        TabIndicators.drawDivider(null, 0f, 0L, composer, 3072, 7)
      }

      else -> {
        if (changed and 0xb == 2) {
          val composerImpl = composer as P.s_2
          if (composerImpl.B()) {
            composerImpl.P()
            return
          }
        }
        val composerImpl = composer as P.s_2

        // column holding all tab variants
        composerImpl.U(-483455358)
        val modifier = b0.l_2.b
        val measurePolicy = A.v_2.a(A.j_2.c, b0.a_2.M, composerImpl)
        composerImpl.U(-1323940314)
        val compositeKeyHash = composerImpl.P_3
        val localMap = composerImpl.p()
        val nodeConstructor = v0.l_2.b
        val materializer = androidx.compose.ui.layout.a_2.f(modifier)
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
        // The key hash goes through A.a_2.t when O is true or when the value read by K() differs
        // from compositeKeyHash.
        if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
          A.a_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        A.a_2.u(0, materializer, Q0_2(composerImpl), composerImpl, 2058660585)

        // The same immutable list of two titles feeds all four tab groups, matching
        // TabItemsLambda's ImmutableList parameter.
        val tabs = persistentListOf("Full Website", "Test Phone Number")
        val empty = P.m_2.G

        composerImpl.U(1836872613)
        // K() is compared by identity with the P.m_2.G sentinel. Only on a match is a new a1_2
        // made with com.bumptech.glide.d_2.u(0) and stored by f0, so later passes reuse the stored
        // object. Each group repeats this under its own group key.
        var remembered = composerImpl.K()
        if (remembered === empty) {
          remembered = com.bumptech.glide.d_2.u(0)
          composerImpl.f0(remembered)
        }
        val firstRowSelection = remembered as a1_2
        composerImpl.t(false)
        // The first row reads its index from firstRowSelection.g() and gets TabItemsLambda variant
        // 0, whose tabs write back through SelectTabAction on the same object.
        TabComponents.primaryTabRow(firstRowSelection.g(), 1572864, 62, 0L, 0L, composerImpl, null, null,
          V_2.E(composerImpl, 1731871636, TabItemsLambda(tabs, firstRowSelection, 0)), null)

        composerImpl.U(1836873138)
        remembered = composerImpl.K()
        if (remembered === empty) {
          remembered = com.bumptech.glide.d_2.u(0)
          composerImpl.f0(remembered)
        }
        val secondRowSelection = remembered as a1_2
        composerImpl.t(false)
        // The second row uses TabItemsLambda variant 1, which gives each tab 20f padding.
        TabComponents.secondaryTabRow(secondRowSelection.g(), null, 0L, 0L, 0f, null, null,
          V_2.E(composerImpl, -1815184052, TabItemsLambda(tabs, secondRowSelection, 1)), composerImpl,
          12582912, 126)

        composerImpl.U(1836873749)
        remembered = composerImpl.K()
        if (remembered === empty) {
          remembered = com.bumptech.glide.d_2.u(0)
          composerImpl.f0(remembered)
        }
        val classTabSelection = remembered as a1_2
        composerImpl.t(false)
        val classTabIndex = classTabSelection.g()
        // The TabSelectLambda is stored only while its slot is empty. It wraps the already
        // remembered classTabSelection, so the kept callback stays tied to that same object.
        composerImpl.U(1836873965)
        remembered = composerImpl.K()
        if (remembered === empty) {
          remembered = TabSelectLambda(classTabSelection, 0)
          composerImpl.f0(remembered)
        }
        val onClassTabSelected = remembered as (Int) -> Unit
        composerImpl.t(false)
        TabComponents.classTabs(tabs, classTabIndex, onClassTabSelected, null, null, TabSingletons.classTabLabel,
          composerImpl, 196998, 24)

        composerImpl.U(1836874138)
        remembered = composerImpl.K()
        if (remembered === empty) {
          remembered = com.bumptech.glide.d_2.u(0)
          composerImpl.f0(remembered)
        }
        val phoneTabSelection = remembered as a1_2
        composerImpl.t(false)
        val phoneTabIndex = phoneTabSelection.g()
        composerImpl.U(1836874374)
        remembered = composerImpl.K()
        if (remembered === empty) {
          remembered = TabSelectLambda(phoneTabSelection, 1)
          composerImpl.f0(remembered)
        }
        val onPhoneTabSelected = remembered as (Int) -> Unit
        composerImpl.t(false)
        TabComponents.phoneTabs(tabs, phoneTabIndex, onPhoneTabSelected, null, 0f, null,
          TabSingletons.phoneTabLabel, composerImpl, 1573254, 56)
        A.a_2.v(composerImpl, false, true, false, false)
      }
    }
  }

  companion object {
    @JvmField
    val PREVIEW_FIRST: TabContentLambda =
      TabContentLambda(0)

    @JvmField
    val PREVIEW_SECOND: TabContentLambda =
      TabContentLambda(1)

    @JvmField
    val EMPTY_SECOND: TabContentLambda =
      TabContentLambda(2)

    @JvmField
    val EMPTY_THIRD: TabContentLambda =
      TabContentLambda(3)

    @JvmField
    val TAB_ROW_PREVIEW: TabContentLambda =
      TabContentLambda(4)

    init {
      // the combined tab layout variant is created but not kept
      TabContentLambda(5)
    }
  }
}
