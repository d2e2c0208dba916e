/*
 * Opens the language screen from the sign-in screen's language button and reads its composed Text
 * nodes. It checks the three language names, which one is marked as selected, and the app locales
 * LocaleManager holds after a choice. Choosing another language marks it and sets that locale,
 * while choosing the one already marked leaves the app locale list empty.
 */
package com.branelor.auth.login.ui

import android.app.LocaleManager
import android.os.LocaleList
import android.os.Looper
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.NavHostFragment
import com.branelor.app.MainActivity
import com.branelor.pririlor.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LanguageSelectionFragmentTest {
    // Reached from the sign-in screen's language button, as the app hosts it.
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
    /**
     * Clicks the language button, then idles the main looper so the new destination's ComposeView
     * exists before it is read.
     */
    private val view = run {
        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.login_language)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        host.childFragmentManager.primaryNavigationFragment!!.requireView() as ComposeView
    }
    /**
     * All Text nodes in the composed tree, read fresh on each access.
     */
    private val lines get() = view.composer.root.find("Text")
    private val appLocales get() = activity.getSystemService(LocaleManager::class.java)!!.applicationLocales

    /**
     * Calls the onClick stored on the Text whose text equals name; single fails if none or more
     * than one matches.
     */
    private fun choose(name: String) {
        @Suppress("UNCHECKED_CAST")
        (lines.single { it.text == name }.modifier["onClick"] as () -> Any?)()
    }

    /**
     * The names whose Text carries selected set to true.
     */
    private fun marked() = lines.filter { it.modifier["selected"] == true }.map { it.text }

    @Test
    fun choosingALanguageMarksItAndSetsTheAppLocale() {
        assertEquals(listOf("English", "Español", "Français"), lines.map { it.text })
        assertEquals(listOf("English"), marked())
        choose("Español")
        assertEquals(listOf("Español"), marked())
        // Choosing Español sets the app locales to the es language tag.
        assertEquals(LocaleList.forLanguageTags("es"), appLocales)
    }

    @Test
    fun choosingTheCurrentLanguageChangesNothing() {
        choose("English")
        assertEquals(listOf("English"), marked())
        // Choosing the already marked language sets no locale at all.
        assertEquals(LocaleList.getEmptyLocaleList(), appLocales)
    }
}
