package com.branelor.core.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The progress indicator shown while a list waits for its items. */
class WaitListProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs)
