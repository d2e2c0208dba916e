package com.branelor.auth.login.ui

import A.ScreenContent
import F6.LanguageSelectionBinding
import X.ComposableContent
import Z4.LanguageSelectionViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.S0_2
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LanguageSelectionFragment : Hilt_LanguageSelectionFragment() {

    var binding: LanguageSelectionBinding? = null
    val viewModel: LanguageSelectionViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The screen is drawn entirely by Compose, so binding is never assigned here. A new
        // ComposeView is built on every call to onCreateView.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(S0_2.b)
            setContent(ComposableContent(-781154624, ScreenContent(9, this@LanguageSelectionFragment, this), true))
        }
    }
}
