/*
 * Shows classwork items in a RecyclerView, one data-bound card per item. A call to submitList
 * replaces the whole list and redraws every row. Each row's tap hands that item's id to the
 * callback.
 */
package classwork

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import classworkbinding.AssignmentListItemBinding
import com.branelor.classwork.R
import school.Classwork

/** The selected tab's classwork; tapping an item hands its id to [onClick]. */
class ClassworkAdapter(viewModel: ClassworkViewModel, private val onClick: (String) -> Unit) :
    RecyclerView.Adapter<ClassworkAdapter.Holder>() {
    /**
     * Empty at first, so the list shows no rows until submitList is called.
     */
    private var items = emptyList<Classwork>()

    class Holder(val binding: AssignmentListItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun submitList(list: List<Classwork>) {
        items = list
        // With no diffing, every row is rebound, even those whose item did not change.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.assignment_list_item, parent, false),
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.titleText.text = item.title
        holder.binding.dueText.text = item.due
        // The listener captures this position's item, so a recycled holder gets a fresh listener
        // on every bind.
        holder.binding.root.setOnClickListener { onClick(item.id) }
    }
}
