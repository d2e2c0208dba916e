/*
 * Concrete row binding that maps three view ids to slots 1 to 3, casts them to the icon and text
 * views and clears the tag on slot 0. The bindingVersion field starts at -1 and the constructor
 * sets it to 4, so i() returns true until f() sets it to zero. o() returns false for every
 * argument.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.r_2;
import com.branelor.pririlor.R;

public final class ItemWithIconBindingImpl extends ItemWithIconBinding {

    public static final SparseIntArray viewIdMap;
    public long bindingVersion = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.item_icon, 1);
        viewIdMap.put(R.id.item_title, 2);
        viewIdMap.put(R.id.item_subtitle, 3);
    }

    public ItemWithIconBindingImpl(View view) {
        // Four slots: the three mapped ids plus slot 0, which is not in the map and is cast to a
        // ConstraintLayout.
        Object[] bindings = r_2.m(view, 4, viewIdMap);
        super(view, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        u(view);
        synchronized (this) {
            this.bindingVersion = 4;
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
