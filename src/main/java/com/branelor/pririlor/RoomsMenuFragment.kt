/*
 * Shows a rooms menu with lists of wards, classes and features, plus a class selector that expands
 * and collapses, all fed by RoomsMenuViewModel. onCreate builds the feature adapter and
 * onCreateView inflates the binding. onViewCreated attaches the three adapters, subscribes each
 * list to its view model state, keeps the selector title in step with uiData and wires the
 * selector controls. updateSelectorState switches the selector between its expanded and collapsed
 * looks, and a view model navigation event opens the classwork list.
 */
package com.branelor.pririlor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.google.android.gms.internal.measurement.l1_2

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import pririlor.ui.ClassAdapter
import pririlor.ui.FeatureAdapter
import pririlor.ui.RoomsMenuClickListener
import pririlor.ui.RoomsMenuProviderLambda
import pririlor.ui.RoomsMenuSelectionLambda
import pririlor.ui.RoomsMenuViewModel
import pririlor.ui.WardsAdapter

import roomsmenubinding.RoomsMenuBinding

import ui.UiText

@AndroidEntryPoint
class RoomsMenuFragment : Hilt_RoomsMenuFragment() {
    val viewModel by viewModels<RoomsMenuViewModel>()

    /**
     * Both lazy adapters cast the provider's result, so a result of any other type throws
     * ClassCastException on first use in onViewCreated.
     */
    private val classAdapter by lazy { RoomsMenuProviderLambda(this, 2)() as WardsAdapter }
    private val roomAdapter by lazy { RoomsMenuProviderLambda(this, 0)() as ClassAdapter }
    /**
     * Set only in onCreate, so it is nullable and is read with a safe call below.
     */
    private var roomsAdapter: FeatureAdapter? = null

    /**
     * Assigned in onCreateView, and updateSelectorState and every listener read it, so they need
     * the view to exist.
     */
    lateinit var binding: RoomsMenuBinding

    companion object {
        const val DEFAULT_ROOM_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RoomsMenuProviderLambda(this, 1)()
        roomsAdapter = FeatureAdapter(RoomsMenuSelectionLambda(this, 1))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = RoomsMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Shows the current title at once, and the collector below handles later changes. The cast
        // throws if the title is any UiText other than DynamicString.
        binding.tvRoomsMenuSelectorTitle.text = (viewModel.uiData.value.title as UiText.DynamicString).value
        binding.apply {
            rvRoomsMenuWards.adapter = classAdapter
            rvRoomsMenuClassSelector.adapter = roomAdapter
            rvRoomsMenuFeatures.adapter = roomsAdapter
            btnRoomsMenuSelector.setOnClickListener {
                // Passes the button's own checked state, so the rest of the selector follows the
                // button.
                updateSelectorState(binding.btnRoomsMenuSelector.isChecked)
            }
        }

        l1_2.t(viewModel.loadingState, viewLifecycleOwner) { }
        l1_2.t(viewModel.wardsState, viewLifecycleOwner) { classAdapter.submitList(it) }
        l1_2.t(viewModel.badgesState, viewLifecycleOwner) { roomAdapter.submitList(it) }
        l1_2.t(viewModel.featuresState, viewLifecycleOwner) { roomsAdapter?.submitList(it) }
        // A chosen or cleared class opens the classwork list, of the class chosen if any.
        l1_2.t(viewModel.navigationEventsState, viewLifecycleOwner) {
            findNavController().navigate(R.id.open_classwork_list, bundleOf("className" to viewModel.classesFlow.value?.name))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiData.collect {
                binding.tvRoomsMenuSelectorTitle.text = (it.title as UiText.DynamicString).value
            }
        }

        // One listener instance serves both the title text and the checked text view.
        val roomsMenuClickListener = RoomsMenuClickListener(this, 1)

        binding.tvRoomsMenuSelectorTitle.setOnClickListener(roomsMenuClickListener)
        binding.ctvRoomsMenuSelector.setOnClickListener(roomsMenuClickListener)
        binding.btnRoomsMenuCancel.setOnClickListener { updateSelectorState(false) }
        binding.vOverlay.setOnClickListener { updateSelectorState(false) }
    }

    /**
     * Expanded shows the selector label as title, shows the divider and class list, and hides the
     * dropdown badge; collapsed reverses this and restores the view model title. Both checkable
     * views are set on each call, so they agree whichever one was clicked.
     */
    fun updateSelectorState(isExpanded: Boolean) {
        binding.tvRoomsMenuSelectorTitle.text =
            if (isExpanded) {
                getString(R.string.PririLor_SectionSelector)
            } else {
                // Falls back to the selector label when no title is set
                (viewModel.uiData.value.title as UiText.DynamicString).value.ifEmpty {
                    getString(R.string.PririLor_SectionSelector)
                }
            }
        binding.ctvRoomsMenuSelector.isChecked = isExpanded
        binding.btnRoomsMenuSelector.isChecked = isExpanded
        binding.vDivider3.visibility = if (isExpanded) View.VISIBLE else View.GONE
        binding.rvRoomsMenuClassSelector.visibility = if (isExpanded) View.VISIBLE else View.GONE
        binding.vRoomsMenuSelectClassDropdownBadge.visibility =
            if (isExpanded) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }
}
