package Z4

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.ViewModel
import com.branelor.pririlor.R
import java.util.Locale

/**
 * The languages the app offers (its `languages` array of tags), the current one (the app's own
 * locale, else the device's, else the first), and choosing one, which sets the app's locales.
 */
class LanguageSelectionViewModel(context: Context) : ViewModel() {
    /**
     * Array order fixes the indices used by current and choose.
     */
    val languages: List<Locale> = context.resources.getStringArray(R.array.languages).map(Locale::forLanguageTag)

    /**
     * Only the language is compared, so a region variant still matches; no match gives -1, which
     * coerceAtLeast raises to 0.
     */
    val current = com.bumptech.glide.d_2.u(languages.indexOfFirst {
        it.language == (AppCompatDelegate.getApplicationLocales()[0] ?: Locale.getDefault()).language
    }.coerceAtLeast(0))

    fun choose(index: Int) {
        // Choosing the current language again returns early and leaves the app's locales
        // untouched.
        if (index == current.g()) return
        current.h(index)
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.create(languages[index]))
    }
}
