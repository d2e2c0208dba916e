package Z4

import android.os.Bundle
import androidx.navigation.NavArgs

/** Navigation arguments of the country_code_selector destination: the current code and the codes offered. */
class CountryCodeSelectorArgs(val selection: String, val options: Array<String>) : NavArgs {
    /**
     * Both keys must be present; a missing one throws IllegalArgumentException naming it, before
     * any null reaches the picker.
     */
    companion object {
        /** Called reflectively by navigation's NavArgsLazy. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): CountryCodeSelectorArgs = CountryCodeSelectorArgs(
            requireNotNull(bundle.getString("selection")) { "Required argument \"selection\" is missing" },
            requireNotNull(bundle.getStringArray("options")) { "Required argument \"options\" is missing" },
        )
    }
}
