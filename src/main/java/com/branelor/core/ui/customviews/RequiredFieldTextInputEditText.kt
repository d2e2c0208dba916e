package com.branelor.core.ui.customviews

import android.content.Context
import android.util.AttributeSet
import com.branelor.pririlor.R
import com.google.android.material.textfield.TextInputEditText

/**
 * A text field that must be filled in while [isRequired]: its hint carries a " *", and [validate]
 * shows the error when it is empty.
 */
class RequiredFieldTextInputEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextInputEditText(context, attrs) {
    var isRequired = true

    init {
        if (!hint.isNullOrEmpty()) hint = "$hint *"
    }

    /** True when the field may be submitted; otherwise shows the required-field error. */
    fun validate(): Boolean {
        val valid = !isRequired || !text.isNullOrBlank()
        error = if (valid) null else context.getString(R.string.required_field_error)
        return valid
    }
}
