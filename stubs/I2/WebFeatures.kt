// Stand-in for androidx.webkit's WebViewFeature.isFeatureSupported under an obfuscated name.
package I2

import androidx.webkit.WebViewFeature

object WebFeatures {
    @JvmStatic
    fun isSupported(feature: String) = WebViewFeature.isFeatureSupported(feature)
}
