package Z4

import Y4.LoginBinding
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.webkit.ValueCallback
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.branelor.auth.login.ui.LoginFragment
import com.branelor.core.ui.customviews.OtpView
import com.branelor.pririlor.R

/** Buttons of the sign-in cards: 0 submit the number, 1 submit the code, 2 web sign-in, 3 phone sign-in, 4 back. */
class LoginClickListener(val fragment: LoginFragment, val binding: LoginBinding, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val viewModel = fragment.viewModel
        when (kind) {
            // Passes the raw field text; requestCode trims it.
            0 -> viewModel.requestCode(binding.inputText.text.toString())
            1 -> viewModel.signIn(binding.otpView.text.toString())
            // Kinds 2 and 3 share a branch: web sign-in sets false, phone sign-in sets true.
            2, 3 -> viewModel.isOtpVisible.value = kind == 3
            else -> viewModel.backToFirstStep()
        }
    }
}

/** 0 opens the country-code picker and shows the code it hands back, 1 the languages, 2 the next info page. */
class SimpleClickListener(val fragment: LoginFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val viewModel = fragment.viewModel
        // Kinds above 1 advance the pager modulo its page count: with two pages, 0 goes to 1 and 1
        // back to 0.
        when (kind) {
            0 -> {
                // Registered before navigating so the picker's result is caught; each click
                // replaces the listener under the same key.
                fragment.setFragmentResultListener("country_code_selector") { _, result ->
                    viewModel.countryCode.value = result.getString("selection")!!
                }
                // The keys and types match CountryCodeSelectorArgs: the current code and every
                // code offered.
                fragment.findNavController().navigate(
                    R.id.country_code_selector,
                    bundleOf("selection" to viewModel.countryCode.value, "options" to viewModel.countryCodes),
                )
            }
            1 -> fragment.findNavController().navigate(R.id.language_selection)
            else -> fragment.binding?.viewPager?.let { it.currentItem = (it.currentItem + 1) % it.adapter!!.itemCount }
        }
    }
}

/** Shows view-model state: 0 phone or web sign-in, 1 title, 2 subtitle, 3 first step, 4 code typed. */
class LoginStateHandler(val binding: LoginBinding, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Any other kind enables the code button only at exactly OtpView.LENGTH characters.
        when (kind) {
            0 -> {
                // Exactly one of the card and the WebView shows; anything but true, null included,
                // shows the web sign-in.
                binding.primaryCard.isVisible = value == true
                binding.wvSocialLogin.isVisible = value != true
            }
            1 -> binding.headerText.text = value as String
            2 -> binding.root.findViewById<TextView>(R.id.login_subtitle)!!.text = value as String
            // Only true enables the field; false or null disable it.
            3 -> binding.inputText.isEnabled = value == true
            else -> binding.otpSubmitButton.isEnabled = (value as String).length == OtpView.LENGTH
        }
    }
}

/** 0 shows the error on the card in front, 1 marks the chosen way of signing in, 2 flips to or from the OTP card. */
class LoginEventHandler(val fragment: LoginFragment, val binding: LoginBinding, val kind: Int) : (Any?) -> Unit {
    /**
     * The constructor taking the binding first always builds kind 1.
     */
    constructor(binding: LoginBinding, fragment: LoginFragment) : this(fragment, binding, 1)

    override fun invoke(value: Any?) {
        when (kind) {
            // The message goes to whichever field is on screen: the code field on the second step,
            // the number field otherwise. A null message is passed on as it is.
            0 -> (if (fragment.viewModel.showSecondStep.value == true) binding.otpView else binding.inputText).error = value as String?
            1 -> {
                val color = { chosen: Boolean ->
                    ContextCompat.getColor(fragment.requireContext(), if (chosen) R.color.login_chosen else R.color.login_other)
                }
                // The two indicators always take opposite colours, so exactly one looks chosen.
                binding.otpIndicator.setCardBackgroundColor(color(value == true))
                binding.webIndicator.setCardBackgroundColor(color(value != true))
            }
            else -> LoginFragment.flipAndSwitchCards(fragment, binding.secondaryCard, value == true)
        }
    }
}

/** When the OTP card has slid in, it takes the focus; when it has slid out, it goes. */
class CardAnimationListener(val view: View, val isOTPEnabled: Boolean) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // Runs only when the animation ends, so the outgoing card stays visible while it slides
        // out.
        if (isOTPEnabled) view.requestFocus() else view.visibility = View.GONE
    }
}

/** Safe browsing's start result (kind 0) sets up the WebView with it. */
class SafeBrowsingListener(val kind: Int, val fragment: LoginFragment) : ValueCallback<Boolean> {
    /**
     * The WebView is set up whatever the result; the flag is passed on.
     */
    override fun onReceiveValue(value: Boolean) = fragment.setupWebView(value)
}
