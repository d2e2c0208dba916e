// Stand-in for Compose material3 under obfuscated names: W1_2.b Text, G1_2 TabPosition (left a,
// width b), I1_2 DividerDefaults (c thickness) and HorizontalDivider (a.b), H1_2 the divider's
// restart, L the colour scheme, N_2.a its composition local.
package J

class L {
    /** outlineVariant. */
    fun d(): Long = 0xFFCAC4D0
}

object N_2 {
    @JvmField val a = P.Local { L() }
}

data class G1_2(@JvmField val a: Float, @JvmField val b: Float)

object W1_2 {
    /**
     * Only text and modifier reach the node; the styling arguments are ignored here, unlike Text.
     */
    @JvmStatic
    fun b(text: String, modifier: b0.o_2?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Long, decoration: Any?, align: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: P.n_2?,
        changed: Int, changed1: Int, defaultsMask: Int) = (composer as P.s_2).emit("Text", modifier, text)
}

object I1_2 {
    const val c = 1f
    @JvmField val a: I1_2 = this

    fun b(modifier: b0.o_2?, thickness: Float, color: Long, composer: P.n_2?, changed: Int, defaultsMask: Int) =
        (composer as P.s_2).emit("Divider", (modifier ?: b0.l_2.b).a(androidx.compose.foundation.layout.c_2.a)
            .with("height", thickness).with("background", color))
}

class H1_2(
    @JvmField val owner: app.tabs.TabIndicators, @JvmField val modifier: b0.o_2?, @JvmField val thickness: Float,
    @JvmField val color: Long, @JvmField val changed: Int, @JvmField val defaultsMask: Int, kind: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        owner.drawDivider(modifier, thickness, color, p1 as P.n_2?, changed or 1, defaultsMask)
        return Unit
    }
}
