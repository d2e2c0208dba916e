package androidx.activity

import com.branelor.auth.login.ui.LoginFragment

/** Posted once the sign-in screen is laid out (kind 25): puts the cursor in the phone field. */
class PhoneFieldFocus(val kind: Int, val fragment: LoginFragment) : Runnable {
    override fun run() {
        // Does nothing if the view is gone by the time this runs.
        fragment.binding?.inputText?.requestFocus()
    }
}
