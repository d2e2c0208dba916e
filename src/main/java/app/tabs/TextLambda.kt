/*
 * Three-argument callable that draws its String first argument through W1_2.b, with a skip decided
 * from the third argument.
 */
package app.tabs

import J.W1_2

import kotlin.jvm.internal.Lambda

class TextLambda(arity: Int) : Lambda<Any?>(arity), (Any?, Any?, Any?) -> Any? {
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    val text = p1 as String
    val composer = p2 as P.n_2?
    var dirty = (p3 as Number).toInt()
    if (dirty and 0xe == 0) {
      dirty = dirty or (if ((composer as P.s_2).g(text)) 4 else 2)
    }
    // For example, p3 16 with g(text) false gives 18, which matches and lets B() decide; p3 0
    // gives 2 and always draws.
    if (dirty and 0x5b == 18 && (composer as P.s_2).B()) {
      composer.P()
    } else {
      W1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
        dirty and 0xe, 0, 131070)
    }
    return Unit
  }

  companion object {
    @JvmField
    val INSTANCE: TextLambda = TextLambda(3)
  }
}
