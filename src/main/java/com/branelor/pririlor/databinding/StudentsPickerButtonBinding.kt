/*
 * Gives typed access to a student picker button's photo and name views.
 */
package com.branelor.pririlor.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.branelor.pririlor.R

/** View binding of layout students_picker_button. */
class StudentsPickerButtonBinding private constructor(val root: View) {
    /**
     * Looked up once, at construction; a missing id makes the !! operator throw immediately.
     */
    val photoImageView = root.findViewById<ImageView>(R.id.photo_image_view)!!
    val studentNameTextView = root.findViewById<TextView>(R.id.student_name_text_view)!!

    companion object {
        /**
         * This is the only way to build a binding, because the constructor is private.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            StudentsPickerButtonBinding(inflater.inflate(R.layout.students_picker_button, parent, attachToParent))
    }
}
