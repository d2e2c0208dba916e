/*
 * Abstract binding base for a wait-list screen holding a content layout, a recycler, title and
 * subtitle text views and a progress view. The constructor hands the root view to the r_2
 * constructor with 0 and null before storing the views.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.r_2;
import androidx.recyclerview.widget.RecyclerView;

import com.branelor.core.ui.customviews.WaitListProgress;

public abstract class WaitListBinding extends r_2 {

    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final WaitListProgress progress;

    public WaitListBinding(View root, ConstraintLayout contentLayout,
            RecyclerView recyclerView, AppCompatTextView titleView,
            AppCompatTextView subtitleView, WaitListProgress progress) {
        super(0, root, null);
        // The contentLayout argument is stored here, so rootLayout is not the root view passed to
        // super.
        this.rootLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.progress = progress;
    }
}
