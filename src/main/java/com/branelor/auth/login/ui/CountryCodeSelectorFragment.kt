package com.branelor.auth.login.ui

import Ii.ListConverter
import K3.CoroutineLauncher
import S4.QueryTextWatcher
import Sf.CountryCodeSelectorBinding
import V2.ClickAction
import Wd.LifecycleScopeProvider
import X2.ArgsLazy
import Z4.CountryCodeSelectorArgs
import Z4.CountryCodeSelectorCollector
import Z4.CountryCodeSelectorViewModel
import Z4.DefaultTextSelector
import a5.CountryCodeSelectorAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.k0_2
import androidx.recyclerview.widget.RecyclerView
import com.branelor.pririlor.R
import com.google.android.gms.internal.measurement.l1_2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import u6.FlowLauncher
import v6.SpacingItemDecoration
import z0.SelectionCallback

/**
 * Bottom sheet for choosing a country code. The current selection and the option list both come
 * from the navigation arguments.
 */
class CountryCodeSelectorFragment :
    BottomSheetDialogFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView. Every use goes through ?., so calls made
     * after onDestroyView do nothing instead of throwing.
     */
    var binding: CountryCodeSelectorBinding? = null
    val navArgs = ArgsLazy(CountryCodeSelectorArgs::class, k0_2(4, this))
    val defaultTextSelector: DefaultTextSelector = DefaultTextSelector.DEFAULT
    lateinit var viewModel: CountryCodeSelectorViewModel
    lateinit var adapter: CountryCodeSelectorAdapter
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The view model must be built before the adapter, because the adapter takes it as its
        // first argument.
        viewModel = CountryCodeSelectorViewModel(
            (navArgs.getValue() as CountryCodeSelectorArgs).selection,
            ListConverter.toList((navArgs.getValue() as CountryCodeSelectorArgs).options)
        )
        adapter = CountryCodeSelectorAdapter(
            viewModel,
            LifecycleScopeProvider.scopeOf(this),
            SelectionCallback(19, this)
        )
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        val view = layoutInflater.inflate(R.layout.country_code_selector, container, false)
        // Holds the ID being looked up at each step. It is updated before every lookup, so the
        // exception below names the first view that was missing.
        var missingId = R.id.country_code_close_button
        val button = l1_2.i(R.id.country_code_close_button, view) as MaterialButton?
        if (button != null) {
            missingId = R.id.country_code_list
            val recyclerView = l1_2.i(R.id.country_code_list, view) as RecyclerView?
            if (recyclerView != null) {
                missingId = R.id.country_code_list_container
                val layout = l1_2.i(R.id.country_code_list_container, view) as LinearLayout?
                if (layout != null) {
                    missingId = R.id.country_code_search_layout
                    val inputLayout = l1_2.i(R.id.country_code_search_layout, view) as TextInputLayout?
                    if (inputLayout != null) {
                        missingId = R.id.country_code_search_text
                        val text = l1_2.i(R.id.country_code_search_text, view) as TextInputEditText?
                        if (text != null) {
                            val root = view as NestedScrollView
                            binding = CountryCodeSelectorBinding(root, button, recyclerView, layout, inputLayout, text)
                            return root
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The resource name makes the failing layout
        // entry readable in the crash message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView(), and the fragment keeps no reference to the old views
        // afterwards.
        binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.addItemDecoration(SpacingItemDecoration(FlowLauncher.dpToPx(8)))
        binding?.text?.addTextChangedListener(QueryTextWatcher(2, this))
        binding?.button?.setOnClickListener(ClickAction(6, this))
        CoroutineLauncher.launch(LifecycleScopeProvider.scopeOf(this), null, null, CountryCodeSelectorCollector(this, null), 3)
    }
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
