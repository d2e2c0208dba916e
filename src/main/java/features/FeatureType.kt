package features

import com.branelor.pririlor.R

/** The rooms menu's features, each with its icon. */
enum class FeatureType(val iconRes: Int) {
    /**
     * Reordering constants changes their ordinals and values() order.
     */
    NOTIFICATIONS_CENTER(R.drawable.ic_notifications_center),
    FEED(R.drawable.ic_feed),
}
