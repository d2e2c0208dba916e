/*
 * Shows a count as text and hides the view unless the count is positive.
 */
package badges

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/** Shows [badgeCount]; hidden while it is zero. */
class BadgeView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {
    var badgeCount = 0
        set(value) {
            field = value
            text = value.toString()
            // A negative count hides it too. The initial 0 never runs this setter, so until the
            // first set the view keeps its inflated visibility.
            visibility = if (value > 0) VISIBLE else GONE
        }
}
