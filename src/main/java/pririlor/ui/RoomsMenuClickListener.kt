/*
 * Dispatches taps on the rooms menu by a fixed type code to feature selection, selector toggling,
 * clearing the class, or opening the class picker.
 */
package pririlor.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.branelor.pririlor.R
import com.branelor.pririlor.RoomsMenuFragment
import features.FeatureType

// Click handlers of the rooms menu screen, chosen by [type]
class RoomsMenuClickListener(
    private val fragment: RoomsMenuFragment,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                fragment.viewModel
                    .classesRepository
                    .selectFeature(FeatureType.NOTIFICATIONS_CENTER)
            }
            // Flips the selector by passing the opposite of its current checked state to the
            // fragment.
            1 -> {
                fragment.updateSelectorState(
                    !fragment.binding.ctvRoomsMenuSelector.isChecked,
                )
            }
            2 -> {
                // Restores the last chosen feature, if there is one, before clearing the class
                // selection and emitting the navigation event.
                val viewModel = fragment.viewModel
                val classesRepository = viewModel.classesRepository
                classesRepository.lastFeature?.let(
                    classesRepository::selectFeature
                )
                viewModel.clearClassSelection()
            }
            else -> {
                // Opens the class picker with options from RoomsMenuSelectionLambda type 2, which
                // pops back to the start destination inclusively.
                fragment.findNavController().navigate(
                    R.id.class_picker,
                    null,
                    navOptions(
                        RoomsMenuSelectionLambda(
                            fragment = fragment,
                            type = 2,
                        )
                    ),
                    null
                )
            }
        }
    }
}
