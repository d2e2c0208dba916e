/*
 * Binds the sign-in screen's footer text view from an already-inflated view.
 */
package h4

import android.view.View
import android.widget.TextView
import com.branelor.pririlor.R

/** The sign-in screen's included footer. */
class IncludedLayoutBinding(val root: View, val footerText: TextView) {
    companion object {
        @JvmStatic
        fun bind(view: View): IncludedLayoutBinding {
            // Fails at once, naming the missing view's resource, rather than returning a binding
            // with no footer.
            val text = view.findViewById<TextView>(R.id.login_footer_text)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.login_footer_text))
            return IncludedLayoutBinding(view, text)
        }
    }
}
