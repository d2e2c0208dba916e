/*
 * Opens the country code sheet from the sign-in screen's code button. It checks the sheet's rows,
 * the preselected +44, filtering by typed text, and that choosing a row writes the code back to
 * the button and closes the sheet. A second test sets the query on CountryCodeSelectorViewModel
 * directly and reads filteredOptions for a matching, an empty and a cleared query.
 */
package com.branelor.auth.login.ui

import Z4.CountryCodeSelectorViewModel
import android.os.Looper
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.branelor.app.MainActivity
import com.branelor.pririlor.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CountryCodeSelectorFragmentTest {
    @Test
    fun listsFiltersAndHandsBackTheChosenCode() {
        // Opened from the sign-in screen's code button, as the app shows it.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        val codeButton = host.childFragmentManager.primaryNavigationFragment!!.requireView()
            .findViewById<TextView>(R.id.login_country_code)!!
        codeButton.performClick()
        // Idling the main looper lets the sheet's navigation and its first layout finish.
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is the last fragment added to the nav host's child fragment manager.
        val sheet = host.childFragmentManager.fragments.last() as CountryCodeSelectorFragment
        val list = sheet.binding!!.recyclerView
        fun rows() = (0 until list.childCount).map { list.getChildAt(it) as CheckedTextView }

        assertEquals(listOf("+44", "+353", "+1", "+61", "+91"), rows().map { it.text.toString() })
        // Only the current code, +44, starts checked.
        assertEquals(listOf(true, false, false, false, false), rows().map { it.isChecked })

        // The query 3 keeps only +353, the one option of the five that contains the digit 3.
        sheet.binding!!.text.setText("3")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("+353"), rows().map { it.text.toString() })

        // Picking the one remaining row returns +353 to the sign-in screen and removes the sheet.
        rows()[0].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("+353", codeButton.text.toString())
        assertFalse(sheet.isAdded)
    }

    @Test
    fun filterMatchesNothingOrEverythingWhenCleared() = runBlocking {
        val viewModel = CountryCodeSelectorViewModel("+44", listOf("+1", "+44", "+353", "+1 Canada"))
        // The lowercase query can matches +1 Canada, so matching ignores case.
        viewModel.query.value = "can"
        assertEquals(listOf("+1 Canada"), viewModel.filteredOptions.first())
        // +7 matches none of the options, which gives an empty list.
        viewModel.query.value = "+7"
        assertEquals(emptyList<String>(), viewModel.filteredOptions.first())
        // A cleared query restores every option in its original order.
        viewModel.query.value = ""
        assertEquals(listOf("+1", "+44", "+353", "+1 Canada"), viewModel.filteredOptions.first())
    }
}
