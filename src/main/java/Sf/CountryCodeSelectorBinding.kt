package Sf

import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/** Views of the country-code picker's layout, in the order CountryCodeSelectorFragment looks them up. */
class CountryCodeSelectorBinding(
    val root: NestedScrollView,
    val button: MaterialButton,
    val recyclerView: RecyclerView,
    val layout: LinearLayout,
    val inputLayout: TextInputLayout,
    val text: TextInputEditText,
)
