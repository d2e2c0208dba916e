package Z4

import android.app.LocaleManager
import android.content.Context
import android.os.LocaleList
import androidx.lifecycle.ViewModel
import com.branelor.pririlor.R
import java.util.Locale

/**
 * The languages the app offers (its `languages` array of tags), the current one (the app's own
 * locale, else the device's, else the first), and choosing one, which sets the app's locales.
 */
class LanguageSelectionViewModel(context: Context) : ViewModel() {
    // AppCompat 1.2.0 has no setApplicationLocales; it hands on to this framework service from API 33.
    private val localeManager = context.getSystemService(Context.LOCALE_SERVICE) as LocaleManager

    val languages: List<Locale> = context.resources.getStringArray(R.array.languages).map(Locale::forLanguageTag)

    val current = com.bumptech.glide.d_2.u(languages.indexOfFirst {
        it.language == (localeManager.applicationLocales[0] ?: Locale.getDefault()).language
    }.coerceAtLeast(0))

    fun choose(index: Int) {
        if (index == current.g()) return
        current.h(index)
        localeManager.applicationLocales = LocaleList(languages[index])
    }
}
