package com.branelor.auth.login.ui

import Z4.LoginViewModel
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import signin.SignInService

/** In place of Hilt's generated base: builds LoginFragment's view model with the sign-in service. */
abstract class Hilt_LoginFragment : Fragment() {
    /**
     * Every LoginViewModel gets the same SignInService object and no other dependency.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory { initializer { LoginViewModel(SignInService) } }
}
