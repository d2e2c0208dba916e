package com.branelor.classwork.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import classwork.ClassworkViewModel
import store.StoreSource

/**
 * Hand-written in place of Hilt's generated base: inflates the layout through data binding, runs
 * the fragment's steps in order, and gives `by viewModels()` a factory for the class named by the
 * `className` argument.
 */
abstract class Hilt_ClassworkListFragment<B : ViewDataBinding> : Fragment() {
    /**
     * Reading it before onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var binding: B
        private set

    abstract fun getLayoutId(): Int

    abstract fun initAdapter()

    abstract fun setupListeners()

    abstract fun bindViewModel()

    abstract fun getBaseViewModel(): ViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached here; the fragment manager adds the returned root.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter exists before listeners and view-model observers are set up.
        initAdapter()
        setupListeners()
        bindViewModel()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory {
            initializer {
                // Arguments are read only when the view model is first created; later changes to
                // them are ignored.
                ClassworkViewModel(StoreSource(arguments?.getString("className") ?: ""))
            }
        }
}
