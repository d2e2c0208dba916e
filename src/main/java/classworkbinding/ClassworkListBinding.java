/*
 * Declares the classwork list screen's binding: the list, the add button, the pull-to-refresh
 * container, the tab strip and the title. Its one variable is the view model, which subclasses
 * store through setViewModel. getViewModel returns whatever was last stored, or null before the
 * first call.
 */
package classworkbinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.r_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import classwork.ClassworkViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for the classwork list: title, tabs, pull-to-refresh list and add button, with the
 * view model as its variable.
 */
public abstract class ClassworkListBinding extends r_2 {

    public final RecyclerView rvClasswork;
    public final FloatingActionButton btnAddClasswork;
    public final SwipeRefreshLayout refreshLayout;
    public final TabLayout tabLayout;
    public final AppCompatTextView titleText;
    /**
     * Protected so that the implementation's setViewModel can write it. It stays null until that
     * setter runs.
     */
    protected ClassworkViewModel mViewModel;

    public ClassworkListBinding(View root, RecyclerView rvClasswork,
            FloatingActionButton btnAddClasswork, SwipeRefreshLayout refreshLayout,
            TabLayout tabLayout, AppCompatTextView titleText) {
        super(0, root, null);
        this.rvClasswork = rvClasswork;
        this.btnAddClasswork = btnAddClasswork;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
    }

    public ClassworkViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * An implementation stores the model and marks the binding as changed, as
     * ClassworkListBindingImpl does by setting bit 1.
     */
    public abstract void setViewModel(ClassworkViewModel viewModel);
}
