/*
 * Drives the sign-in screen hosted in MainActivity. It covers switching to the social web sign-in,
 * requesting a code for a phone number and entering it to reach the rooms menu, and the errors for
 * an empty number and a wrong code. It also covers going back from the code card, and the view
 * being released while another screen is shown. Every action goes through click, which idles the
 * main looper so that navigation and view updates finish before the checks.
 */
package com.branelor.auth.login.ui

import Z4.SocialLoginWebViewClient
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.branelor.app.MainActivity
import com.branelor.pririlor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import signin.SignInService

@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
    /**
     * Re-read on each access, since navigation replaces the primary fragment and its view.
     */
    private val screen get() = host.childFragmentManager.primaryNavigationFragment!!.requireView()

    private fun <T : View> view(id: Int): T = screen.findViewById<T>(id)!!

    private fun type(id: Int, text: String) = view<TextView>(id).setText(text)

    private fun click(id: Int) {
        view<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Sends 7700900123 and returns the code SignInService recorded under +447700900123, which is
     * the +44 prefix joined with the number.
     */
    private fun requestCode(): String {
        type(R.id.login_phone, "7700900123")
        click(R.id.login_submit)
        return SignInService.sentCodes.getValue("+447700900123")
    }

    @Test
    fun numberThenCodeSignsInAndGoesOn() {
        // The web indicator shows the social sign-in, set up once safe browsing has started
        // (Robolectric's WebView never answers, so its answer is given here).
        (host.childFragmentManager.primaryNavigationFragment as LoginFragment).setupWebView(true)
        click(R.id.login_web_indicator)
        val web = view<WebView>(R.id.login_web)
        // The web view is visible, with JavaScript on and the social sign-in client attached.
        assertEquals(View.VISIBLE, web.visibility)
        assertTrue(web.settings.javaScriptEnabled)
        assertTrue(shadowOf(web).webViewClient is SocialLoginWebViewClient)
        // Switches back to the code sign-in before requesting a code.
        click(R.id.login_otp_indicator)

        val code = requestCode()
        // A requested code reveals the code card.
        assertEquals(View.VISIBLE, view<View>(R.id.login_otp_card).visibility)
        type(R.id.login_otp, code)
        click(R.id.login_otp_submit)
        // The correct code leads on to the rooms menu.
        assertEquals(R.id.rooms_menu, host.navController.currentDestination!!.id)
    }

    @Test
    fun emptyNumberAndWrongCodeShowTheError() {
        click(R.id.login_submit)
        // An empty number sets an error on the phone field, and the code card stays hidden.
        assertEquals("Enter a phone number", view<TextView>(R.id.login_phone).error)
        assertEquals(View.GONE, view<View>(R.id.login_otp_card).visibility)

        val code = requestCode()
        // Adds one to each digit modulo 10, so 1234 becomes 2345 and 9 becomes 0; the typed code
        // therefore always differs from the sent one.
        type(R.id.login_otp, code.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        click(R.id.login_otp_submit)
        assertEquals("Wrong code", view<TextView>(R.id.login_otp).error)
        // A wrong code keeps the user on the login destination.
        assertEquals(R.id.login, host.navController.currentDestination!!.id)
    }

    @Test
    fun backFromTheOtpCardReturnsToTheFirstCard() {
        requestCode()
        // Back from the code card hides it and returns the first card to translation 0, without
        // leaving the login destination.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, view<View>(R.id.login_otp_card).visibility)
        assertEquals(0f, view<View>(R.id.login_card).translationX)
        assertEquals(R.id.login, host.navController.currentDestination!!.id)
    }

    @Test
    fun anotherScreenReleasesTheViewAndBackBindsItOnce() {
        val login = host.childFragmentManager.primaryNavigationFragment as LoginFragment
        click(R.id.login_language)
        // Going to the language screen clears the fragment's binding, which releases its views.
        assertNull(login.binding)
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.login, host.navController.currentDestination!!.id)
        // After coming back, countryCode has exactly one subscriber, so the recreated view
        // subscribed once and the old subscription did not remain.
        assertEquals(1, login.viewModel.countryCode.subscriptionCount.value)
    }
}
