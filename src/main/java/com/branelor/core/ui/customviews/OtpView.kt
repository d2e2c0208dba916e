package com.branelor.core.ui.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged

/** The one-time code field; tells a listener the code typed so far. */
class OtpView(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    fun setOnTextChanged(listener: (String) -> Unit) {
        // Each call adds another watcher; the listener gets the whole text after every edit.
        doAfterTextChanged { listener(it.toString()) }
    }

    companion object {
        /**
         * The code's length; this class does not limit input to it.
         */
        const val LENGTH = 6
    }
}
