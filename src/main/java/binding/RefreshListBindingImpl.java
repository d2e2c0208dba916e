/*
 * Concrete refresh-list binding whose constructor takes the nine views already resolved and
 * forwards them unchanged to RefreshListBinding. Like the other bindings, it keeps a
 * bindingVersion that f() clears and i() tests under this object's lock. o() returns false for
 * every argument.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.branelor.core.ui.customviews.WaitListProgress;

public final class RefreshListBindingImpl extends RefreshListBinding {

    public static final SparseIntArray viewIdMap;
    /**
     * This field has no initializer, so it starts at the Java default of zero. As a result, i()
     * returns false until some code assigns a nonzero value.
     */
    public long bindingVersion;

    static {
        // Holds fourteen integer keys mapped to indices 1 to 14.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362138, 1);
        viewIdMap.put(2131363069, 2);
        viewIdMap.put(2131362523, 3);
        viewIdMap.put(2131363068, 4);
        viewIdMap.put(2131362304, 5);
        viewIdMap.put(2131363189, 6);
        viewIdMap.put(2131363070, 7);
        viewIdMap.put(2131362241, 8);
        viewIdMap.put(2131362884, 9);
        viewIdMap.put(2131362925, 10);
        viewIdMap.put(2131362141, 11);
        viewIdMap.put(2131363223, 12);
        viewIdMap.put(2131363213, 13);
        viewIdMap.put(2131363535, 14);
    }

    public RefreshListBindingImpl(View view, ConstraintLayout rootLayout, ConstraintLayout contentLayout, CardView card, ImageView avatarView, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, AppCompatTextView titleView, AppCompatTextView subtitleView, WaitListProgress progress) {
        // Unlike the sibling bindings, this constructor clears no tag and sets no version.
        super(view, rootLayout, contentLayout, card, avatarView, recyclerView, refreshLayout, titleView, subtitleView, progress);
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.bindingVersion = 0L;
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            return bindingVersion != 0;
        }
    }

    @Override
    public final boolean o(int index, int code, Object value) {
        return false;
    }
}
