package z0

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult

/**
 * Callbacks by kind; kind 19 hands the chosen country code to the picker's opener as the
 * "country_code_selector" result and closes the picker.
 */
class SelectionCallback(private val kind: Int, private val fragment: DialogFragment) : (String) -> Unit {
    override fun invoke(code: String) {
        // The opener must listen on "country_code_selector" and read the "selection" key, or the
        // chosen code is lost.
        fragment.setFragmentResult("country_code_selector", bundleOf("selection" to code))
        fragment.dismiss()
    }
}
