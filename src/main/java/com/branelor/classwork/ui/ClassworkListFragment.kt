/*
 * Shows classwork as a tabbed, pull-to-refresh list driven by ClassworkViewModel. initAdapter
 * builds the list adapter, whose item clicks open the classwork card. setupListeners then attaches
 * that adapter, starts an observer coroutine, wires the add button, refresh and tabs, and
 * subscribes to the view model. List items arrive through uiLiveData, each titleFlow emission
 * stops the refresh spinner, and any emptyLiveData emission disables refresh.
 */
package com.branelor.classwork.ui

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import classwork.ClassworkAdapter
import classwork.ClassworkObserverCoroutine
import classwork.ClassworkViewModel
import classwork.TabSelectedListener

import classworkbinding.ClassworkListBinding

import com.branelor.classwork.R

import common.bindToFlow

import launching.CoroutineLauncher

class ClassworkListFragment : Hilt_ClassworkListFragment<ClassworkListBinding>() {
    override fun getLayoutId() = R.layout.classwork_list_fragment

    private val viewModel by viewModels<ClassworkViewModel>()
    private lateinit var adapter: ClassworkAdapter

    companion object {
        const val DEFAULT_LIST_INDEX = 0
    }

    /**
     * Must run before setupListeners, which reads the lateinit adapter and would otherwise throw
     * UninitializedPropertyAccessException.
     */
    override fun initAdapter() {
        // Item clicks navigate with an action from ClassSectionFragmentDirections, so the
        // navigation controller's current destination must define that action.
        adapter = ClassworkAdapter(viewModel) { classworkId ->
            findNavController()
                .navigate(
                    ClassSectionFragmentDirections
                        .actionClassSectionFragmentToClassworkCardFragment(
                            classworkId,
                        ),
                )
        }
    }

    override fun setupListeners() {
        binding.rvClasswork.adapter = adapter
        CoroutineLauncher.launch(viewLifecycleOwner.lifecycleScope, null, null, ClassworkObserverCoroutine(this, null), 3)
        binding.btnAddClasswork.setOnClickListener {
            findNavController().navigate(
                ClassSectionFragmentDirections
                    .actionClassSectionFragmentToAddNewClassworkFragment(),
            )
        }
        val refreshLayout = binding.refreshLayout
        refreshLayout.setOnRefreshListener {
            // The spinner stays on until titleFlow next emits, and the reload uses the tab
            // currently stored in the view model.
            refreshLayout.isRefreshing = true
            viewModel.getAssignmentList(viewModel.selectedTab)
        }
        // Restores the stored tab before the listener is added, so this selection does not reach
        // TabSelectedListener.
        binding.tabLayout.getTabAt(viewModel.selectedTab)?.select()
        binding.tabLayout
            .addOnTabSelectedListener(
                TabSelectedListener(this),
            )
        viewModel.uiLiveData.observe(viewLifecycleOwner, {
            adapter.submitList(it)
        })
        viewModel.titleFlow.bindToFlow(viewLifecycleOwner) {
            binding.refreshLayout.isRefreshing = false
        }
        viewModel.emptyLiveData.observe(viewLifecycleOwner) {
            binding.refreshLayout.isEnabled = false
        }
    }

    override fun bindViewModel() {
        binding.viewModel = viewModel
    }

    override fun getBaseViewModel() = viewModel
}
