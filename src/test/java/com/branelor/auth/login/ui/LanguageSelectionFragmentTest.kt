package com.branelor.auth.login.ui

import android.app.LocaleManager
import android.os.LocaleList
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LanguageSelectionFragmentTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val view = LanguageSelectionFragment().also {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }.requireView() as ComposeView
    private val lines get() = view.composer.root.find("Text")
    private val appLocales get() = activity.getSystemService(LocaleManager::class.java)!!.applicationLocales

    private fun choose(name: String) {
        @Suppress("UNCHECKED_CAST")
        (lines.single { it.text == name }.modifier["onClick"] as () -> Any?)()
    }

    private fun marked() = lines.filter { it.modifier["selected"] == true }.map { it.text }

    @Test
    fun choosingALanguageMarksItAndSetsTheAppLocale() {
        assertEquals(listOf("English", "Español", "Français"), lines.map { it.text })
        assertEquals(listOf("English"), marked())
        choose("Español")
        assertEquals(listOf("Español"), marked())
        assertEquals(LocaleList.forLanguageTags("es"), appLocales)
    }

    @Test
    fun choosingTheCurrentLanguageChangesNothing() {
        choose("English")
        assertEquals(listOf("English"), marked())
        assertEquals(LocaleList.getEmptyLocaleList(), appLocales)
    }
}
