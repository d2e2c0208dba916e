package Z4

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/**
 * The picker's state: the code currently chosen, the typed query, and the options containing
 * that query (ignoring case; an empty query keeps them all).
 */
class CountryCodeSelectorViewModel(var selection: String, val options: List<String>) {
    /**
     * Starts empty, so every option shows until something is typed.
     */
    val query = MutableStateFlow("")
    /**
     * With options "+44", "+1", "+61", "+91", the query "1" keeps "+1", "+61" and "+91".
     */
    val filteredOptions = query.map { q -> options.filter { it.contains(q, ignoreCase = true) } }

    fun select(code: String) {
        selection = code
    }
}
