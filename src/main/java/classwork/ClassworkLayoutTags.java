/*
 * Static map, sized for two entries, that MapUtils.putTwo fills with the assignment list item and
 * classwork list fragment layout ids and their tag strings.
 */
package classwork;

import com.branelor.pririlor.R;

import java.util.HashMap;

import maps.MapUtils;

public abstract class ClassworkLayoutTags {

    public static final HashMap layoutTags;

    static {
        layoutTags = new HashMap(2);
        MapUtils.putTwo(R.layout.assignment_list_item, layoutTags, "layout/assignment_list_item_0",
                R.layout.classwork_list_fragment, "layout/classwork_list_fragment_0");
    }
}
