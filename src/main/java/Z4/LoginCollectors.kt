package Z4

import Y4.LoginBinding
import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.branelor.auth.login.ui.LoginFragment
import com.branelor.pririlor.R
import kotlinx.coroutines.CoroutineScope

/** Shows the chosen country code on its button. */
class StateCollector(val binding: LoginBinding, val fragment: LoginFragment, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    /**
     * The state flow sends its current value first, so the button shows a code at once and then
     * follows every change.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.viewModel.countryCode.collect { binding.linkButton.text = it }
}

/** After a sign-in, goes on to the rooms menu. */
class NavigationCollector(val fragment: LoginFragment, continuation: Any?) : suspend (Unit) -> Unit {
    override suspend fun invoke(event: Unit) = fragment.findNavController().navigate(R.id.rooms_menu)
}

/**
 * Needs the fragment attached, since requireContext throws otherwise.
 */
class ErrorCollector(val fragment: LoginFragment, continuation: Any?) : suspend (String) -> Unit {
    override suspend fun invoke(message: String) = Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show()
}

/** Spins while the web sign-in page loads. */
class WebStateCollector(val fragment: LoginFragment, continuation: Any?) : suspend (Boolean) -> Unit {
    override suspend fun invoke(loading: Boolean) {
        // With no binding, the loading state is dropped.
        fragment.binding?.waitProgress?.isVisible = loading
    }
}

/** Builds the web sign-in's client (kind 1). */
class SocialLoginClientFactory(val fragment: LoginFragment, val kind: Int) : () -> WebViewClient {
    override fun invoke(): WebViewClient = SocialLoginWebViewClient(fragment.viewModel)
}

/** Tells the view model when the web sign-in page loads and when it fails. */
class SocialLoginWebViewClient(val viewModel: LoginViewModel) : WebViewClient() {
    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        viewModel.webViewState.value = true
    }

    override fun onPageFinished(view: WebView, url: String?) {
        viewModel.webViewState.value = false
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        // Only main-frame failures are reported, not those of images or scripts inside the page.
        // tryEmit drops the message when nobody collects or the one-slot buffer is full.
        if (request.isForMainFrame) viewModel.errorFlow.tryEmit(error.description.toString())
    }
}
