package androidx.activity

import com.branelor.auth.login.ui.LoginFragment

/** The sign-in screen's back step (kind 4): from the OTP card back to the first card, else the default back. */
class LoginBackCallback(val kind: Int, val fragment: LoginFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (fragment.viewModel.showSecondStep.value == true) return fragment.viewModel.backToFirstStep()
        // Disabled around the dispatch so the press reaches the next callback or the default back
        // instead of this one again; then re-enabled for the next press.
        isEnabled = false
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        isEnabled = true
    }
}
