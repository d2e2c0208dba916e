/*
 * Lists country codes as checkable rows. Each submitted list is diffed with [diff], so only rows
 * whose code appears or disappears are inserted or removed. Binding checks the row that matches
 * the view model's selection, and a tap first records the code in the view model.
 */
package a5

import Z4.CountryCodeSelectorViewModel
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.branelor.pririlor.R
import kotlinx.coroutines.CoroutineScope

/** Rows of country codes; the view model's selection is checked, and a tapped code goes to [onSelected]. */
class CountryCodeSelectorAdapter(
    val viewModel: CountryCodeSelectorViewModel,
    val scope: CoroutineScope,
    val onSelected: (String) -> Unit,
) : ListAdapter<String, CountryCodeSelectorAdapter.ViewHolder>(diff) {
    class ViewHolder(val view: CheckedTextView) : RecyclerView.ViewHolder(view)

    companion object {
        /**
         * A code is both its identity and its content, so a code kept across two lists keeps its
         * row and is not rebound as changed.
         */
        private val diff = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.country_code_item, parent, false) as CheckedTextView
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val code = getItem(position)
        holder.view.text = code
        // The check comes from the selection at bind time.
        holder.view.isChecked = code == viewModel.selection
        holder.view.setOnClickListener {
            // The view model is updated before [onSelected] runs, so the handler already sees the
            // new selection.
            viewModel.select(code)
            onSelected(code)
        }
    }
}
