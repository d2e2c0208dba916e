/*
 * Concrete list binding that reads five slots: indices 1 to 4 come from its id map, and slot 0 is
 * the ConstraintLayout whose tag it clears. The bindingVersion field is guarded by this object's
 * lock. It goes from -1 to 1 in the constructor and to 0 in f(), and i() reports whether it is
 * nonzero. o() returns false for every argument.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.r_2;
import androidx.recyclerview.widget.RecyclerView;

import com.branelor.core.ui.customviews.WaitListProgress;
import com.branelor.pririlor.R;
import com.google.android.material.textview.MaterialTextView;

public final class ListBindingImpl extends ListBinding {

    public static final SparseIntArray viewIdMap;
    public long bindingVersion = -1L;

    static {
        // Slot order differs from field order. list_empty_icon is at 4, yet emptyIcon is the first
        // view the constructor passes up.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.list_empty_text, 1);
        viewIdMap.put(R.id.list_recycler, 2);
        viewIdMap.put(R.id.list_progress, 3);
        viewIdMap.put(R.id.list_empty_icon, 4);
    }

    public ListBindingImpl(View view) {
        Object[] bindings = r_2.m(view, 5, viewIdMap);
        super(view, (AppCompatImageView) bindings[4], (RecyclerView) bindings[2],
                (MaterialTextView) bindings[1], (WaitListProgress) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
