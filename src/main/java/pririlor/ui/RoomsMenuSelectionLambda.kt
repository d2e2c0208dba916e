/*
 * Turns a single untyped argument into a rooms menu action according to the type code, casting the
 * input to ClassItem, FeatureType or NavOptionsBuilder; an input of the wrong type throws
 * ClassCastException.
 */
package pririlor.ui

import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.fragment.findNavController
import com.branelor.pririlor.RoomsMenuFragment
import features.FeatureType
import kotlinx.coroutines.launch
import model.ClassItem

// Single-argument callbacks of the rooms menu screen, chosen by [type]
class RoomsMenuSelectionLambda(
    private val fragment: RoomsMenuFragment,
    private val type: Int,
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (type) {
            0 -> {
                val newClass = (input as ClassItem)
                val viewModel = fragment.viewModel
                viewModel.onClassSelected(newClass)
            }
            1 -> {
                val featureSelected = (input as FeatureType)
                // Runs in the fragment's lifecycle scope, though onFeatureSelected itself starts
                // its own coroutine in the view model scope.
                fragment.lifecycleScope.launch {
                    fragment.viewModel.onFeatureSelected(featureSelected)
                }
            }
            else -> {
                val nBuilder = input as NavOptionsBuilder
                nBuilder.launchSingleTop = false
                // Popping inclusively removes the start destination too, so the destination being
                // navigated to becomes the only entry on the back stack.
                nBuilder.popUpTo(
                    fragment.findNavController().graph.findStartDestination().id
                ) {
                    inclusive = true
                }
            }
        }
    }
}
