/*
 * Concrete form binding that maps thirteen view ids to array slots, casts each slot to its widget
 * type and passes the views up to FormBinding. The bindingVersion field starts at -1 and the
 * constructor sets it to 1. f() clears it to zero and i() reports whether it is nonzero. o()
 * returns false for every argument.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.r_2;

import com.branelor.core.ui.customviews.RequiredFieldTextInputEditText;
import com.branelor.pririlor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class FormBindingImpl extends FormBinding {

    /**
     * Each id's index is the slot the constructor casts for that view. For example, form_error
     * maps to 1 and bindings[1] becomes errorView. Slot 0 is not in the map and is cast to a
     * CardView.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long bindingVersion = -1L;

    static {
        viewIdMap.put(R.id.form_error, 1);
        viewIdMap.put(R.id.form_photo, 2);
        viewIdMap.put(R.id.form_layout, 3);
        viewIdMap.put(R.id.form_caption, 4);
        viewIdMap.put(R.id.form_action, 5);
        viewIdMap.put(R.id.form_group, 6);
        viewIdMap.put(R.id.form_divider, 7);
        viewIdMap.put(R.id.form_hint, 8);
        viewIdMap.put(R.id.form_label, 9);
        viewIdMap.put(R.id.form_input_layout, 10);
        viewIdMap.put(R.id.form_input, 11);
        viewIdMap.put(R.id.form_save, 12);
        viewIdMap.put(R.id.form_cancel, 13);
    }

    public FormBindingImpl(View view) {
        // The count of 14 is one more than the highest mapped index, 13, which leaves room for
        // slot 0.
        Object[] bindings = r_2.m(view, 14, viewIdMap);
        // Only checked for its view type, not kept
        AppCompatTextView captionView = (AppCompatTextView) bindings[4];
        super(view, (MaterialButton) bindings[12], (MaterialButton) bindings[13],
                (ConstraintLayout) bindings[3], (RequiredFieldTextInputEditText) bindings[11],
                (AppCompatImageView) bindings[2], (View) bindings[7], (Group) bindings[6],
                (TextInputLayout) bindings[10], (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[5]);
        ((CardView) bindings[0]).setTag(null);
        u(view);
        // The field is written under the same lock that f() and i() take, so no reader sees a
        // half-written long.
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
