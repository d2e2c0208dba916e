/*
 * Holds typed references to the rooms menu's views, found once from an inflated rooms_menu layout.
 * These cover the lists of wards, classes and features, along with the class selector's header,
 * badge and controls, the overlay and a divider. Each lookup uses !!, so a missing id throws at
 * construction rather than at first use.
 */
package roomsmenubinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.TextView
import android.widget.ToggleButton
import androidx.recyclerview.widget.RecyclerView
import com.branelor.pririlor.R

/** View binding of layout rooms_menu. */
class RoomsMenuBinding private constructor(val root: View) {
    /**
     * Every lookup below runs in order during construction, against whatever view inflate
     * returned.
     */
    val vOverlay = root.findViewById<View>(R.id.v_overlay)!!
    val rvRoomsMenuWards = root.findViewById<RecyclerView>(R.id.rv_rooms_menu_wards)!!
    val tvRoomsMenuSelectorTitle = root.findViewById<TextView>(R.id.tv_rooms_menu_selector_title)!!
    val vRoomsMenuSelectClassDropdownBadge = root.findViewById<View>(R.id.v_rooms_menu_select_class_dropdown_badge)!!
    val ctvRoomsMenuSelector = root.findViewById<CheckedTextView>(R.id.ctv_rooms_menu_selector)!!
    val btnRoomsMenuSelector = root.findViewById<ToggleButton>(R.id.btn_rooms_menu_selector)!!
    val btnRoomsMenuCancel = root.findViewById<Button>(R.id.btn_rooms_menu_cancel)!!
    val vDivider3 = root.findViewById<View>(R.id.v_divider3)!!
    val rvRoomsMenuClassSelector = root.findViewById<RecyclerView>(R.id.rv_rooms_menu_class_selector)!!
    val rvRoomsMenuFeatures = root.findViewById<RecyclerView>(R.id.rv_rooms_menu_features)!!

    companion object {
        /**
         * This is the only way to build a binding, because the constructor is private. With
         * attachToParent set to true, inflate returns the parent, so the lookups then search the
         * parent's whole tree.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            RoomsMenuBinding(inflater.inflate(R.layout.rooms_menu, parent, attachToParent))
    }
}
