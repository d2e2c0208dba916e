/*
 * Gives typed access to one feature button's checkbox, label and badge.
 */
package com.branelor.pririlor.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import badges.BadgeView
import com.branelor.pririlor.R

/** View binding of layout feature_button. */
class FeatureButtonBinding private constructor(val root: View) {
    /**
     * Looked up once, at construction; a missing id makes the !! operator throw immediately.
     */
    val checkBox = root.findViewById<CheckBox>(R.id.check_box)!!
    val textView = root.findViewById<TextView>(R.id.text_view)!!
    val badgeView = root.findViewById<BadgeView>(R.id.badge_view)!!

    companion object {
        /**
         * This is the only way to build a binding, because the constructor is private.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FeatureButtonBinding(inflater.inflate(R.layout.feature_button, parent, attachToParent))
    }
}
