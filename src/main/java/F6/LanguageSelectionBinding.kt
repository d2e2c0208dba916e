package F6

import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding

/** The language screen's binding: its root is the ComposeView that draws it. */
class LanguageSelectionBinding(@JvmField val composeView: ComposeView) : ViewBinding {
    /**
     * The ComposeView itself is the root; no other views are bound.
     */
    override fun getRoot(): ComposeView = composeView
}
