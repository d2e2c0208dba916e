/*
 * Feeds the picker's list: each time the query changes, the options matching it reach the adapter.
 */
package Z4

import com.branelor.auth.login.ui.CountryCodeSelectorFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Hands each filtered option list to the picker's adapter. */
class CountryCodeSelectorCollector(
    private val fragment: CountryCodeSelectorFragment,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The filtered flow derives from a StateFlow, so collect never returns normally and runs
        // until the scope is cancelled.
        fragment.viewModel.filteredOptions.collect { fragment.adapter.submitList(it) }
    }
}
