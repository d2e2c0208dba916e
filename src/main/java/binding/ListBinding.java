/*
 * Abstract binding base for a list screen with a recycler, a progress view and an empty-state icon
 * and text. The constructor hands the root view to the r_2 constructor with 0 and null before
 * storing the four views.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.r_2;
import androidx.recyclerview.widget.RecyclerView;

import com.branelor.core.ui.customviews.WaitListProgress;
import com.google.android.material.textview.MaterialTextView;

public abstract class ListBinding extends r_2 {

    public final AppCompatImageView emptyIcon;
    public final RecyclerView recyclerView;
    public final MaterialTextView emptyText;
    public final WaitListProgress progress;

    public ListBinding(View root, AppCompatImageView emptyIcon, RecyclerView recyclerView,
            MaterialTextView emptyText, WaitListProgress progress) {
        super(0, root, null);
        this.emptyIcon = emptyIcon;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.progress = progress;
    }
}
