package Z4

import android.webkit.WebView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import signin.SignInService

/** The sign-in screen: a phone number gets a one-time code (first card), the code signs in (OTP card). */
class LoginViewModel(private val service: SignInService) : ViewModel() {
    val titleText = MutableLiveData<String>()
    val subtitleText = MutableLiveData<String>()
    var headerTitle = ""
        set(value) { field = value; titleText.value = value }
    var headerSubtitle = ""
        set(value) { field = value; if (phone == null) subtitleText.value = value }
    val showFirstStep = MutableLiveData(true)
    val showSecondStep = MutableLiveData(false)
    /** True while signing in by phone, false while the web sign-in shows. */
    val isOtpVisible = MutableLiveData(true)
    val errorMessage = MutableLiveData<String?>()
    /** One event per sign-in. */
    val eventFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val errorFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)
    /** True while the web sign-in page loads. */
    val webViewState = MutableStateFlow(false)
    val countryCode = MutableStateFlow("+44")
    val countryCodes = arrayOf("+44", "+353", "+1", "+61", "+91")
    private var phone: String? = null

    fun requestCode(number: String) = attempt {
        // If this throws IllegalArgumentException, phone and the step stay as they were and the
        // message shows instead.
        phone = service.requestCode(countryCode.value, number.trim())
        subtitleText.value = phone
        setStep(true)
    }

    fun signIn(code: String) = attempt {
        service.signIn(phone!!, code)
        eventFlow.tryEmit(Unit)
    }

    fun backToFirstStep() {
        // Clearing phone first lets later subtitle changes through again.
        phone = null
        subtitleText.value = headerSubtitle
        setStep(false)
    }

    fun bindWebView(webView: WebView) = webView.loadUrl(service.webSignInUrl)

    private fun setStep(second: Boolean) {
        // Every step change clears the previous error.
        errorMessage.value = null
        showFirstStep.value = !second
        showSecondStep.value = second
    }

    /**
     * Only IllegalArgumentException becomes a message; any other exception propagates.
     */
    private fun attempt(block: () -> Unit) {
        try {
            block()
        } catch (e: IllegalArgumentException) {
            errorMessage.value = e.message
        }
    }
}
