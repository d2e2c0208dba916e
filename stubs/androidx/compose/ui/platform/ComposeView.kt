// Stand-in for Compose UI's ComposeView and ViewCompositionStrategy (S0_2): a View that composes
// its content with the stand-in composer while attached, again after each state write; what it
// drew is composer.root.
package androidx.compose.ui.platform

import android.content.Context
import android.view.View

class S0_2 private constructor() {
    companion object {
        /** DisposeOnViewTreeLifecycleDestroyed. */
        @JvmField val b = S0_2()
    }
}

class ComposeView(context: Context) : View(context) {
    @JvmField val composer = P.s_2()
    private var content: ((P.n_2, Int) -> Any?)? = null
    private val recompose = Runnable { content?.let(composer::compose) }

    /** The stand-in's compositions hold nothing to dispose, so every strategy is the same. */
    fun setViewCompositionStrategy(strategy: S0_2) {}

    fun setContent(content: (P.n_2, Int) -> Any?) {
        this.content = content
        if (isAttachedToWindow) recompose.run()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        P.s_2.observers += recompose
        recompose.run()
    }

    override fun onDetachedFromWindow() {
        P.s_2.observers -= recompose
        super.onDetachedFromWindow()
    }
}
