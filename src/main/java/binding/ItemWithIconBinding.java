/*
 * Abstract binding base for a row with an icon, a title and a subtitle. It passes the root view to
 * the r_2 constructor with 0 and null, then stores the three views, with the icon arriving as
 * imageView.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.r_2;

public abstract class ItemWithIconBinding extends r_2 {

    public final AppCompatImageView iconView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public static final int INIT_MARKER;

    static {
        INIT_MARKER = 0;
    }

    public ItemWithIconBinding(View view, AppCompatImageView imageView,
            AppCompatTextView titleView, AppCompatTextView subtitleView) {
        super(0, view, null);
        this.iconView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
