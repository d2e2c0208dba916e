/*
 * Concrete wait-list binding that reads six slots by its id map, passes slots 1 to 5 up to
 * WaitListBinding, and clears the tag on slot 0, a NestedScrollView. The bindingVersion field
 * moves from -1 to 1 in the constructor and to 0 in f(), each step under this object's lock. i()
 * reports whether it is nonzero, and o() returns false.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.r_2;
import androidx.recyclerview.widget.RecyclerView;

import com.branelor.core.ui.customviews.WaitListProgress;
import com.branelor.pririlor.R;

public final class WaitListBindingImpl extends WaitListBinding {

    public static final SparseIntArray viewIdMap;
    public long bindingVersion = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.wait_list_content, 1);
        viewIdMap.put(R.id.wait_list_title, 2);
        viewIdMap.put(R.id.wait_list_recycler, 3);
        viewIdMap.put(R.id.wait_list_subtitle, 4);
        viewIdMap.put(R.id.wait_list_progress, 5);
    }

    public WaitListBindingImpl(View view) {
        Object[] bindings = r_2.m(view, 6, viewIdMap);
        // Each cast follows the map, not the parameter order. wait_list_content at 1 becomes
        // rootLayout, the title is read from 2 and the recycler from 3.
        super(view, (ConstraintLayout) bindings[1], (RecyclerView) bindings[3],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4],
                (WaitListProgress) bindings[5]);
        ((NestedScrollView) bindings[0]).setTag(null);
        u(view);
        synchronized (this) {
            this.bindingVersion = 1;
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
