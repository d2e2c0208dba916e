package classwork

import com.branelor.classwork.ui.ClassworkListFragment
import com.google.android.material.tabs.TabLayout

/** Loads the chosen tab's classwork when the person switches tabs. */
class TabSelectedListener(private val fragment: ClassworkListFragment) : TabLayout.OnTabSelectedListener {
    /**
     * The tab's position becomes the selected tab index.
     */
    override fun onTabSelected(tab: TabLayout.Tab) = fragment.getBaseViewModel().getAssignmentList(tab.position)

    override fun onTabUnselected(tab: TabLayout.Tab) = Unit

    /**
     * Tapping the current tab again does not reload it.
     */
    override fun onTabReselected(tab: TabLayout.Tab) = Unit
}
