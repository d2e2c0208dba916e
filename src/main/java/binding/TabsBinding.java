/*
 * Abstract binding base for a tabbed screen. It holds a ViewPager2, a TabLayout and a title text
 * view, which are stored after the root view is handed to the r_2 constructor with 0 and null.
 */
package binding;

import android.view.View;

import androidx.databinding.r_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class TabsBinding extends r_2 {

    public final ViewPager2 pager;
    public final TabLayout tabLayout;
    public final MaterialTextView titleView;

    public TabsBinding(View view, ViewPager2 pager, TabLayout tabLayout,
            MaterialTextView titleView) {
        super(0, view, null);
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
    }
}
