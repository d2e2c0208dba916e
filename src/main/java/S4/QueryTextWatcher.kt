package S4

import android.text.Editable
import android.text.TextWatcher
import com.branelor.auth.login.ui.CountryCodeSelectorFragment

/** Text watchers by kind; kind 2 sets the country-code picker's query from its search field. */
class QueryTextWatcher(private val kind: Int, private val fragment: CountryCodeSelectorFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Runs after every edit, so the option list refilters on each keystroke; null text gives
        // an empty query.
        fragment.viewModel.query.value = fragment.defaultTextSelector.select(s)
    }
}
