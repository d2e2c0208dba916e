package A

import com.branelor.auth.login.ui.LanguageSelectionFragment
import kotlin.jvm.internal.Lambda

/**
 * The app's screen contents, one per kind; kind 9 is the language screen: a column with a line per
 * language in its own tongue, the current one selected, a click choosing it.
 */
class ScreenContent(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val view: Any?) :
    Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as P.s_2
        val viewModel = (owner as LanguageSelectionFragment).viewModel
        // Read once per composition; the row whose index equals it is marked selected.
        val current = viewModel.current.g()
        composer.emit("Column", null) {
            // The index is the language's position in the view model's list, the same index choose
            // takes.
            viewModel.languages.forEachIndexed { index, locale ->
                val modifier = b0.l_2.b.with("selected", index == current).with("onClick", { viewModel.choose(index) })
                // Each name is in its own locale, and its first character is capitalised by that
                // locale's rules for tongues that write it in lowercase.
                J.W1_2.b(locale.getDisplayName(locale).replaceFirstChar { it.titlecase(locale) }, modifier, 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
        }
        return Unit
    }
}
