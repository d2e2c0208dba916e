/*
 * Shows a bottom sheet where a country code is picked from options passed in the navigation
 * arguments, with a search field and a close button. onCreate builds the view model from the
 * current selection and the option list, then wraps it in the list adapter. onCreateView inflates
 * the layout and checks each required child before building the binding. onViewCreated then
 * attaches the adapter, the item spacing, the text listener and the close action, and starts a
 * collector. The view model and adapter belong to the fragment instance, so they outlive a view
 * recreation while the binding does not.
 */
package com.branelor.auth.login.ui

import S4.QueryTextWatcher
import Sf.CountryCodeSelectorBinding
import V2.ClickAction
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
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.branelor.pririlor.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.launch
import u6.FlowLauncher
import v6.SpacingItemDecoration
import z0.SelectionCallback

class CountryCodeSelectorFragment :
    BottomSheetDialogFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView. Every use goes through ?., so calls made
     * after onDestroyView do nothing instead of throwing.
     */
    var binding: CountryCodeSelectorBinding? = null
    /**
     * Read lazily from the fragment arguments, and first read in onCreate, so the arguments must
     * already be set by then.
     */
    val navArgs by navArgs<CountryCodeSelectorArgs>()
    val defaultTextSelector: DefaultTextSelector = DefaultTextSelector.DEFAULT
    lateinit var viewModel: CountryCodeSelectorViewModel
    lateinit var adapter: CountryCodeSelectorAdapter
    /**
     * Must run before onViewCreated, which hands adapter to the list, because both lateinit fields
     * throw if they are read before assignment. The options are copied into a new List by
     * toList().
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        viewModel = CountryCodeSelectorViewModel(
            navArgs.selection,
            navArgs.options.toList()
        )
        adapter = CountryCodeSelectorAdapter(
            viewModel,
            lifecycleScope,
            SelectionCallback(19, this)
        )
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        val view = layoutInflater.inflate(R.layout.country_code_selector, container, false)
        // missingId is set to each ID just before that view is looked up, so a failed lookup
        // throws with the first missing view's name. For example, if the close button is found but
        // the list is not, the message ends with the resource name of country_code_list.
        var missingId = R.id.country_code_close_button
        val button = ViewBindings.findChildViewById<MaterialButton>(view, R.id.country_code_close_button)
        if (button != null) {
            missingId = R.id.country_code_list
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.country_code_list)
            if (recyclerView != null) {
                missingId = R.id.country_code_list_container
                val layout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.country_code_list_container)
                if (layout != null) {
                    missingId = R.id.country_code_search_layout
                    val inputLayout = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.country_code_search_layout)
                    if (inputLayout != null) {
                        missingId = R.id.country_code_search_text
                        val text = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.country_code_search_text)
                        if (text != null) {
                            // The cast is unchecked, so a layout whose root is not a
                            // NestedScrollView fails here with ClassCastException.
                            val root = view as NestedScrollView
                            binding = CountryCodeSelectorBinding(root, button, recyclerView, layout, inputLayout, text)
                            return root
                        }
                    }
                }
            }
        }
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
        // Launched in the fragment's lifecycleScope rather than the view's, so it is cancelled
        // only when the fragment is destroyed. Each view recreation launches one more collector
        // beside the earlier one.
        lifecycleScope.launch(block = CountryCodeSelectorCollector(this, null))
    }
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
