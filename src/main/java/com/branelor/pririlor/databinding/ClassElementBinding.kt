/*
 * Gives typed access to one class row's views: its name, its unread-notifications badge and its
 * check icon.
 */
package com.branelor.pririlor.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.branelor.pririlor.R

/** View binding of layout class_element. */
class ClassElementBinding private constructor(val root: View) {
    /**
     * Each lookup runs once, at construction, and the !! operator throws if the inflated layout
     * lacks that id.
     */
    val className = root.findViewById<TextView>(R.id.class_name)!!
    val tvRoomsMenuClassNotificationsBadge = root.findViewById<TextView>(R.id.tv_rooms_menu_class_notifications_badge)!!
    val checkIcon = root.findViewById<ImageView>(R.id.check_icon)!!

    companion object {
        /**
         * This is the only way to build a binding, because the constructor is private.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            ClassElementBinding(inflater.inflate(R.layout.class_element, parent, attachToParent))
    }
}
