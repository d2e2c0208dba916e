package d2

import com.branelor.pririlor.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** Names each tab of the sign-in info pages (kind 16, the only one passed). */
class TabTitleStrategy(val kind: Int) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // The title array needs an entry for every tab position, or this throws.
        tab.text = tab.parent!!.resources.getStringArray(R.array.login_page_titles)[position]
    }
}
