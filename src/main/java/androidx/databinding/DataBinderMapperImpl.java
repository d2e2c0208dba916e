/*
 * Maps layouts to generated data bindings by the tag on each layout's root view. layoutTags is
 * filled once, when the class loads: first from ClassworkLayoutTags, then with the app's own
 * layouts. getDataBinder looks up a layout id's tag, requires the view's tag to equal it, and then
 * builds the binding for that tag. getLayoutId searches the same map in the other direction, from
 * tag to id.
 */
package androidx.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.branelor.pririlor.R;

import java.util.HashMap;

import binding.FormBindingImpl;
import binding.ItemWithIconBindingImpl;
import binding.ListBindingImpl;
import binding.RefreshListBindingImpl;
import binding.TabsBindingImpl;
import binding.TimeAgoBindingImpl;
import binding.WaitListBindingImpl;
import classwork.ClassworkLayoutTags;
import classworkbinding.AssignmentListItemBinding;
import classworkbinding.ClassworkListBindingImpl;
import maps.MapUtils;

/**
 * The app's mapper, which DataBindingUtil loads: builds the binding of a layout whose root carries
 * that layout's tag (no layout has a merge root or binding variables by id).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Layout ids to their root tags, the classwork layouts' from ClassworkLayoutTags.
     */
    static final HashMap<Object, Object> layoutTags = new HashMap<>(ClassworkLayoutTags.layoutTags);

    static {
        MapUtils.putTwo(R.layout.form, layoutTags, "layout/form_0",
                R.layout.item_with_icon, "layout/item_with_icon_0");
        MapUtils.putTwo(R.layout.list, layoutTags, "layout/list_0",
                R.layout.refresh_list, "layout/refresh_list_0");
        MapUtils.putTwo(R.layout.tabs, layoutTags, "layout/tabs_0",
                R.layout.time_ago, "layout/time_ago_0");
        layoutTags.put(R.layout.wait_list, "layout/wait_list_0");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = layoutTags.get(layoutId);
        // A layout id with no entry, or a root whose tag differs from the expected one, returns
        // null instead of binding the wrong views.
        if (tag == null || !tag.equals(view.getTag())) {
            return null;
        }
        // Every tag put in this class is a string, so for these entries the cast holds.
        switch ((String) tag) {
            case "layout/form_0": return new FormBindingImpl(view);
            case "layout/item_with_icon_0": return new ItemWithIconBindingImpl(view);
            case "layout/list_0": return new ListBindingImpl(view);
            case "layout/tabs_0": return new TabsBindingImpl(view);
            case "layout/time_ago_0": return new TimeAgoBindingImpl(view);
            case "layout/wait_list_0": return new WaitListBindingImpl(view);
            case "layout/assignment_list_item_0": return new AssignmentListItemBinding(view);
            case "layout/classwork_list_fragment_0": return new ClassworkListBindingImpl(view);
            // layout/refresh_list_0 has no case of its own. It is built here with its root cast to
            // ConstraintLayout and its child views looked up by id.
            default:
                // The refresh list's binding is handed its views.
                return new RefreshListBindingImpl(view, (ConstraintLayout) view,
                        view.findViewById(R.id.refresh_content), view.findViewById(R.id.refresh_card),
                        view.findViewById(R.id.refresh_avatar), view.findViewById(R.id.refresh_recycler),
                        view.findViewById(R.id.refresh_layout), view.findViewById(R.id.refresh_title),
                        view.findViewById(R.id.refresh_subtitle), view.findViewById(R.id.refresh_progress));
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout has a merge root, so a request with several root views always yields null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A linear scan over the map, where the first entry whose tag equals the argument wins.
        // With one tag per layout, the map's unordered iteration doesn't change the result.
        for (var entry : layoutTags.entrySet()) {
            if (entry.getValue().equals(tag)) {
                return (Integer) entry.getKey();
            }
        }
        // An unknown or null tag falls through to 0, which is never a valid resource id.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // There are no binding variables to name, so every id maps to null.
        return null;
    }
}
