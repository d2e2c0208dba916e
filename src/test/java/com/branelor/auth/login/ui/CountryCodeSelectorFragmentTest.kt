package com.branelor.auth.login.ui

import Z4.CountryCodeSelectorViewModel
import android.os.Looper
import android.widget.CheckedTextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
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
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The app's graph, started at the picker: the login screen is another job's.
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val graph = host.navController.navInflater.inflate(R.xml.nav_graph)
        graph.setStartDestination(R.id.country_code_selector)
        var chosen: String? = null
        host.childFragmentManager.setFragmentResultListener("country_code_selector", activity) { _, result ->
            chosen = result.getString("selection")
        }
        host.navController.setGraph(graph, bundleOf("selection" to "+44", "options" to arrayOf("+1", "+44", "+353")))
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = host.childFragmentManager.fragments.single() as CountryCodeSelectorFragment
        val list = sheet.binding!!.recyclerView
        fun rows() = (0 until list.childCount).map { list.getChildAt(it) as CheckedTextView }

        assertEquals(listOf("+1", "+44", "+353"), rows().map { it.text.toString() })
        assertEquals(listOf(false, true, false), rows().map { it.isChecked })

        sheet.binding!!.text.setText("3")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("+353"), rows().map { it.text.toString() })

        rows()[0].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("+353", chosen)
        assertFalse(sheet.isAdded)
    }

    @Test
    fun filterMatchesNothingOrEverythingWhenCleared() = runBlocking {
        val viewModel = CountryCodeSelectorViewModel("+44", listOf("+1", "+44", "+353", "+1 Canada"))
        viewModel.query.value = "can"
        assertEquals(listOf("+1 Canada"), viewModel.filteredOptions.first())
        viewModel.query.value = "+7"
        assertEquals(emptyList<String>(), viewModel.filteredOptions.first())
        viewModel.query.value = ""
        assertEquals(listOf("+1", "+44", "+353", "+1 Canada"), viewModel.filteredOptions.first())
    }
}
