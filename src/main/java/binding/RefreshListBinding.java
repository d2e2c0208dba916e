/*
 * Abstract binding base for a refreshable list screen. It holds two constraint layouts, a card, an
 * avatar image, a recycler, a swipe-to-refresh container, title and subtitle text views and a
 * progress view. The constructor hands the root view to r_2 with 0 and null, then stores the nine
 * views in parameter order.
 */
package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.r_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.branelor.core.ui.customviews.WaitListProgress;

public abstract class RefreshListBinding extends r_2 {

    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final CardView card;
    public final ImageView avatarView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final WaitListProgress progress;

    public RefreshListBinding(View root, ConstraintLayout rootLayout,
            ConstraintLayout contentLayout, CardView card, ImageView avatarView,
            RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
            AppCompatTextView titleView, AppCompatTextView subtitleView,
            WaitListProgress progress) {
        // The root view and rootLayout are separate arguments: only the root goes to r_2, and
        // rootLayout is only stored.
        super(0, root, null);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.card = card;
        this.avatarView = avatarView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.progress = progress;
    }
}
