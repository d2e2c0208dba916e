/*
 * Holds the two text views of one classwork card, found once from the card's view tree, and a
 * version flag that records whether binding work is pending. The binding has no variables, so f
 * clears the flag, i reports whether it is set, and o never reports a change.
 */
package classworkbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.r_2;

import com.branelor.classwork.R;

/**
 * Binding with no variables for one classwork item: its title and due date.
 */
public final class AssignmentListItemBinding extends r_2 {

    /**
     * Maps each layout id to its slot in the array the constructor reads: slot 1 is the title and
     * slot 2 the due date. Slot 0 holds the root CardView.
     */
    public static final SparseIntArray viewIdMap;
    public final AppCompatTextView titleText;
    public final AppCompatTextView dueText;
    /**
     * Starts at -1, with every bit set, until the constructor sets it to 1. A value of 0 means
     * nothing is pending.
     */
    public long bindingVersion = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.assignment_title, 1);
        viewIdMap.put(R.id.assignment_due, 2);
    }

    public AssignmentListItemBinding(View view) {
        Object[] bindings = r_2.m(view, 3, viewIdMap);
        super(0, view, null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.dueText = (AppCompatTextView) bindings[2];
        ((CardView) bindings[0]).setTag(null);
        u(view);
        synchronized (this) {
            // A value of 1 marks the first bind as still pending.
            this.bindingVersion = 1;
        }
        q();
    }

    @Override
    public final void f() {
        synchronized (this) {
            // Clearing to 0 makes i report that nothing is pending.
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
        // There is no bound variable, so no change is ever reported.
        return false;
    }
}
