package com.branelor.classwork.ui

import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.branelor.classwork.R

/** Where the classwork list leads: an item's card, given its id, and the new-classwork screen. */
object ClassSectionFragmentDirections {
    fun actionClassSectionFragmentToClassworkCardFragment(classworkId: String): NavDirections =
        object : NavDirections {
            override val actionId = R.id.classwork_card
            // The "classworkId" key must match the argument name the card destination reads.
            override val arguments = bundleOf("classworkId" to classworkId)
        }

    /**
     * No arguments go to the new-classwork screen.
     */
    fun actionClassSectionFragmentToAddNewClassworkFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.add_new_classwork)
}
