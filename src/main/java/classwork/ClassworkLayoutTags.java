package classwork;

import java.util.HashMap;

import maps.MapUtils;

/**
 * Maps layout ids to layout tag strings for two classwork layouts.
 */
public abstract class ClassworkLayoutTags {

    public static final HashMap layoutTags;

    static {
        layoutTags = new HashMap(2);
        MapUtils.putTwo(2131558438, layoutTags, "layout/assignment_list_item_0",
                2131558458, "layout/classwork_list_fragment_0");
    }
}
