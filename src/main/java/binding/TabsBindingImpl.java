/*
 * Concrete tabs binding that reads five slots by its id map, passes the pager, tab layout and
 * title up to TabsBinding, and clears the tag on the slot 0 ConstraintLayout. The bindingVersion
 * field goes from -1 to 2 in the constructor and to 0 in f(). i() reports whether it is nonzero,
 * and o() returns false for every argument.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.r_2;
import androidx.viewpager2.widget.ViewPager2;

import com.branelor.pririlor.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public final class TabsBindingImpl extends TabsBinding {

    public static final SparseIntArray viewIdMap;
    public long bindingVersion = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tabs_header, 1);
        viewIdMap.put(R.id.tabs_title, 2);
        viewIdMap.put(R.id.tabs_tab_layout, 3);
        viewIdMap.put(R.id.tabs_pager, 4);
    }

    public TabsBindingImpl(View view) {
        Object[] bindings = r_2.m(view, 5, viewIdMap);
        // Only checked for its view type, not kept
        MaterialTextView headerView = (MaterialTextView) bindings[1];
        // The slots are passed in reverse index order: tabs_pager at 4 becomes pager,
        // tabs_tab_layout at 3 becomes tabLayout, and tabs_title at 2 becomes titleView.
        super(view, (ViewPager2) bindings[4], (TabLayout) bindings[3], (MaterialTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        u(view);
        synchronized (this) {
            this.bindingVersion = 2;
        }
        q();
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.bindingVersion = 0;
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            return this.bindingVersion != 0;
        }
    }

    @Override
    public final boolean o(int index, int code, Object value) {
        return false;
    }
}
