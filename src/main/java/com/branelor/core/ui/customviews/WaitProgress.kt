package com.branelor.core.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The spinner shown while something loads. */
class WaitProgress(context: Context, attrs: AttributeSet?) : ProgressBar(context, attrs)
