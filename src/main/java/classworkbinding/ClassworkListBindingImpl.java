/*
 * Finds the classwork list screen's six views from the inflated layout and hands them to the base
 * binding. A bit flag tracks pending work: bit 2 for the first pass and bit 1 for a new view
 * model. setViewModel sets bit 1, f clears every bit, and i reports whether any bit is set. o
 * never reports a change, because nothing here is observed.
 */
package classworkbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.r_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import classwork.ClassworkViewModel;

import com.branelor.classwork.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding with the view model as its one variable: it finds its views and tracks a dirty flag.
 */
public final class ClassworkListBindingImpl extends ClassworkListBinding {

    /**
     * Maps each layout id to its slot: 1 title, 2 tabs, 3 refresh, 4 list, 5 add button. Slot 0 is
     * the root ConstraintLayout, so the array has 6 slots.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Stays at -1 until the constructor sets it to 2. Afterwards only setViewModel adds bits, and
     * f resets it to 0.
     */
    public long bindingVersion = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.classwork_title, 1);
        viewIdMap.put(R.id.classwork_tabs, 2);
        viewIdMap.put(R.id.classwork_refresh, 3);
        viewIdMap.put(R.id.classwork_items, 4);
        viewIdMap.put(R.id.classwork_add, 5);
    }

    public ClassworkListBindingImpl(View view) {
        Object[] bindings = r_2.m(view, 6, viewIdMap);
        // Slots go to the base constructor in its own parameter order (list 4, button 5, refresh
        // 3, tabs 2, title 1), not in the map's numbering.
        super(view, (RecyclerView) bindings[4], (FloatingActionButton) bindings[5],
                (SwipeRefreshLayout) bindings[3], (TabLayout) bindings[2],
                (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        u(view);
        synchronized (this) {
            // Bit 1 is the view model; bit 2 marks the first rebind.
            this.bindingVersion = 2;
        }
        q();
    }

    @Override
    public final void setViewModel(ClassworkViewModel viewModel) {
        // The model is stored before the flag is set, so any pass that sees bit 1 also sees the
        // new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            // OR keeps bit 2 if the first pass has not run yet, so 2 | 1 gives 3.
            this.bindingVersion |= 1;
        }
        q();
    }

    @Override
    public final void f() {
        synchronized (this) {
            // Clears both bits at once, so i then returns false.
            this.bindingVersion = 0;
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            // Any set bit, from the first pass or a new view model, counts as pending.
            return this.bindingVersion != 0;
        }
    }

    @Override
    public final boolean o(int index, int code, Object value) {
        // No field is observed here, so this never reports a change.
        return false;
    }
}
