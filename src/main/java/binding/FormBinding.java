/*
 * Abstract binding base for a form that keeps typed, final references to its buttons, input field,
 * photo, divider, group and text views. A subclass resolves the views and passes them once through
 * the constructor. The constructor hands the root view to the r_2 constructor with 0 and null
 * before it stores each reference.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.r_2;

import com.branelor.core.ui.customviews.RequiredFieldTextInputEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBinding extends r_2 {

    public final MaterialButton saveButton;
    public final MaterialButton cancelButton;
    public final ConstraintLayout formLayout;
    public final RequiredFieldTextInputEditText inputField;
    public final AppCompatImageView photoView;
    public final View divider;
    /**
     * A ConstraintLayout Group, which in that library controls the visibility of several
     * referenced views at once.
     */
    public final Group group;
    public final TextInputLayout inputLayout;
    public final AppCompatTextView labelView;
    public final AppCompatTextView hintView;
    public final AppCompatTextView errorView;
    public final AppCompatTextView actionView;
    public static final int INIT_MARKER;

    static {
        INIT_MARKER = 0;
    }

    public FormBinding(View view, MaterialButton saveButton, MaterialButton cancelButton,
            ConstraintLayout formLayout, RequiredFieldTextInputEditText editText,
            AppCompatImageView photoView, View divider, Group group, TextInputLayout inputLayout,
            AppCompatTextView labelView, AppCompatTextView hintView,
            AppCompatTextView errorView, AppCompatTextView actionView) {
        // The root view goes to r_2 before any field is assigned, and then each of the twelve
        // fields is set exactly once.
        super(0, view, null);
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.formLayout = formLayout;
        this.inputField = editText;
        this.photoView = photoView;
        this.divider = divider;
        this.group = group;
        this.inputLayout = inputLayout;
        this.labelView = labelView;
        this.hintView = hintView;
        this.errorView = errorView;
        this.actionView = actionView;
    }
}
