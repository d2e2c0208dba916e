/*
 * Builds the rooms menu's adapters and the reload action from the fragment's view model on demand.
 * It returns Any, so callers must cast the result to whatever their type code yields.
 */
package pririlor.ui

import com.branelor.pririlor.RoomsMenuFragment

// Lazily created adapters and the class reload action, chosen by [type]
class RoomsMenuProviderLambda(
    private val fragment: RoomsMenuFragment,
    private val type: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (type) {
            0 -> {
                val viewModel = fragment.viewModel
                ClassAdapter(
                    currentClass = viewModel.classesState,
                    classSelected = RoomsMenuSelectionLambda(
                        fragment = fragment,
                        type = 0,
                    ),
                )
            }
            // Type 1 only starts a reload and returns Unit, for callers that use the lambda as an
            // action.
            1 -> {
                val viewModel: RoomsMenuViewModel =
                    fragment.viewModel
                viewModel.loadClasses()
                Unit
            }
            else -> {
                val viewModel = fragment.viewModel
                WardsAdapter(
                    viewModel
                )
            }
        }
    }
}
