// Stand-ins for androidx.webkit's safe-browsing start under obfuscated names: SafeBrowsingApi is
// the framework's WebView.startSafeBrowsing, WebFeatureList the START_SAFE_BROWSING feature and
// WebViewGlue the WebView APK's glue (WebViewGlueCommunicator's factory).
package z3

import android.content.Context
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.webkit.internal.WebViewFeatureInternal
import androidx.webkit.internal.WebViewGlueCommunicator

object SafeBrowsingApi {
    @JvmStatic
    fun start(context: Context, callback: ValueCallback<Boolean>) = WebView.startSafeBrowsing(context, callback)
}

object WebFeatureList {
    @JvmStatic
    val startSafeBrowsing = Feature(WebViewFeatureInternal.START_SAFE_BROWSING)

    class Feature(private val feature: WebViewFeatureInternal) {
        fun supportedByFramework() = feature.isSupportedByFramework
        fun supportedByWebView() = feature.isSupportedByWebView
    }
}

object WebViewGlue {
    @JvmStatic
    val instance get() = WebViewGlueCommunicator.getFactory()
}
