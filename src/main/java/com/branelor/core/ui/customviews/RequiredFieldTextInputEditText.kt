package com.branelor.core.ui.customviews

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/** A text field that must be filled: its hint carries a " *". */
class RequiredFieldTextInputEditText(context: Context, attrs: AttributeSet?) : TextInputEditText(context, attrs) {
    init {
        if (!hint.isNullOrEmpty()) hint = "$hint *"
    }
}
