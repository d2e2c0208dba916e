// Stand-in for material's TabLayoutMediator under an obfuscated name: link() is attach().
package ff

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TabPagerLinker(tabs: TabLayout, pager: ViewPager2, strategy: TabLayoutMediator.TabConfigurationStrategy) {
    private val mediator = TabLayoutMediator(tabs, pager, strategy)

    fun link() = mediator.attach()
}
