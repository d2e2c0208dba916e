package V2

import android.view.View
import androidx.fragment.app.DialogFragment

/** Click listeners by kind; kind 6 closes the country-code picker. */
class ClickAction(private val kind: Int, private val fragment: DialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only closes the picker; no fragment result is set here.
        fragment.dismiss()
    }
}
