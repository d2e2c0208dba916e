/*
 * Four-argument callable that requires a Boolean first argument, ignores its value, and draws the
 * String second argument through W1_2.b.
 */
package app.tabs

import J.W1_2

import kotlin.jvm.internal.Lambda

class TitledTextLambda(arity: Int) : Lambda<Any?>(arity), (Any?, Any?, Any?, Any?) -> Any? {
  override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
    p1 as Boolean
    val title = p2 as String
    val composer = p3 as P.n_2?
    var dirty = (p4 as Number).toInt()
    if (dirty and 0x70 == 0) {
      dirty = dirty or (if ((composer as P.s_2).g(title)) 32 else 16)
    }
    // For example, p4 128 with g(title) false gives 144, which lets B() decide; the title field is
    // shifted down by 3, so 32 is passed as 4.
    if (dirty and 0x2d1 == 144 && (composer as P.s_2).B()) {
      composer.P()
    } else {
      W1_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
        dirty shr 3 and 0xe, 0, 131070)
    }
    return Unit
  }

  companion object {
    @JvmField
    val INSTANCE: TitledTextLambda = TitledTextLambda(4)
  }
}
