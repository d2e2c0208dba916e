/*
 * Abstract binding base for an item with a TimeAgo view plus title and subtitle text views. The
 * constructor hands the root view to the r_2 constructor with 0 and null, then stores the three
 * views.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.r_2;

import com.branelor.core.ui.customviews.TimeAgo;

public abstract class TimeAgoBinding extends r_2 {

    public final TimeAgo timeAgo;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public static final int INIT_MARKER;

    static {
        INIT_MARKER = 0;
    }

    public TimeAgoBinding(View root, TimeAgo timeAgo, AppCompatTextView titleView,
            AppCompatTextView subtitleView) {
        super(0, root, null);
        this.timeAgo = timeAgo;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
