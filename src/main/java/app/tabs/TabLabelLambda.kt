/*
 * Three-argument callable that draws its label through W1_2.b and ignores both the scope argument
 * and variant.
 */
package app.tabs

import J.W1_2

import kotlin.jvm.internal.Lambda

class TabLabelLambda(@JvmField val label: String, @JvmField val variant: Int) :
  Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

  fun render(scope: A.w_2, composer: P.n_2?, changed: Int) {
    // 0x51 covers bits 0, 4 and 6; only bit 4 set alone lets B() decide a skip.
    if (changed and 0x51 == 16) {
      val composerImpl = composer as P.s_2
      if (composerImpl.B()) {
        composerImpl.P()
        return
      }
    }
    W1_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
      131070)
  }

  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    render(p1 as A.w_2, p2 as P.n_2?, (p3 as Number).toInt())
    return Unit
  }
}
