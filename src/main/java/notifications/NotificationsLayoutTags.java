/*
 * Static map, sized for two entries, that MapUtils.putTwo fills with two integer keys and the
 * notifications fragment and list item tag strings.
 */
package notifications;

import java.util.HashMap;

import maps.MapUtils;

public abstract class NotificationsLayoutTags {

    public static final HashMap layoutTags;

    static {
        layoutTags = new HashMap(2);
        MapUtils.putTwo(2131558673, layoutTags, "layout/notifications_fragment_0",
                2131558674, "layout/notifications_list_item_0");
    }
}
