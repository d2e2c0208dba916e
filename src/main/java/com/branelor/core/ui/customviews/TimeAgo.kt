package com.branelor.core.ui.customviews

import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.branelor.pririlor.R

/** Shows how long ago [time] (epoch milliseconds) was: "Just now" under a minute, else "5 minutes ago" and so on. */
class TimeAgo @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    var time: Long? = null
        set(value) {
            field = value
            val now = System.currentTimeMillis()
            text = when {
                value == null -> ""
                now - value in 0 until DateUtils.MINUTE_IN_MILLIS -> context.getString(R.string.time_ago_just_now)
                else -> DateUtils.getRelativeTimeSpanString(value, now, DateUtils.MINUTE_IN_MILLIS)
            }
        }
}
