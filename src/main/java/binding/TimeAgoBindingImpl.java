/*
 * Concrete binding that maps three ids to slots 1 to 3, casts them to the TimeAgo and two text
 * views, and clears the tag on slot 0, a CardView. The bindingVersion field goes from -1 to 1 in
 * the constructor and to 0 in f(), each time under this object's lock. i() therefore stays true
 * until f() runs, and o() returns false.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.r_2;

import com.branelor.core.ui.customviews.TimeAgo;
import com.branelor.pririlor.R;

public final class TimeAgoBindingImpl extends TimeAgoBinding {

    public static final SparseIntArray viewIdMap;
    public long bindingVersion = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.time_ago, 1);
        viewIdMap.put(R.id.time_ago_title, 2);
        viewIdMap.put(R.id.time_ago_subtitle, 3);
    }

    public TimeAgoBindingImpl(View view) {
        // Four slots: indices 1 to 3 plus the unmapped slot 0.
        Object[] bindings = r_2.m(view, 4, viewIdMap);
        super(view, (TimeAgo) bindings[1], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3]);
        ((CardView) bindings[0]).setTag(null);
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
