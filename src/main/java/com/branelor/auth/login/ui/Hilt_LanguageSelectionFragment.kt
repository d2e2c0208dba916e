package com.branelor.auth.login.ui

import Z4.LanguageSelectionViewModel
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

/** Hand-written in place of Hilt's generated base: gives `by viewModels()` its factory. */
abstract class Hilt_LanguageSelectionFragment : Fragment() {
    /**
     * The application context keeps the view model, which outlives the fragment, from holding it;
     * requireContext throws if unattached.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory { initializer { LanguageSelectionViewModel(requireContext().applicationContext) } }
}
