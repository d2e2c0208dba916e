// Stand-in for androidx.webkit's WebViewCompat class state, read only to load the class.
package y3

import androidx.webkit.WebViewCompat

object WebViewCompatState {
    @JvmStatic
    val value: Class<WebViewCompat> = WebViewCompat::class.java
}
