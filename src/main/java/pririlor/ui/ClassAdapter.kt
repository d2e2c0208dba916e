/*
 * Shows the list of classes as rows with a name, an unread badge and a check mark on the class
 * whose id matches currentClass, and reports a tapped row through classSelected. ClassViewHolder
 * keeps a reference back to this adapter, so the bind step reaches both callbacks through the
 * holder.
 */
package pririlor.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.branelor.pririlor.databinding.ClassElementBinding
import extensions.isPositive
import kotlinx.coroutines.flow.StateFlow
import model.ClassItem

class ClassAdapter(
    val currentClass: StateFlow<String>,
    val classSelected: (ClassItem) -> Unit,
) : ListAdapter<ClassItem, ClassViewHolder>(diffCallback) {
    companion object {
        /**
         * Rows are matched by id, so a renamed class animates as a change of the same row rather
         * than a removal and insertion; contents are compared with equals.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<ClassItem>() {
            override fun areItemsTheSame(oldItem: ClassItem, newItem: ClassItem): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: ClassItem, newItem: ClassItem): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ClassViewHolder = ClassViewHolder(
        adapter = this@ClassAdapter,
        binding = ClassElementBinding.inflate(
            LayoutInflater.from(
                parent.context,
            ),
            parent,
            false,
        ),
    )

    override fun onBindViewHolder(
        holder: ClassViewHolder,
        position: Int,
    ) {
        val item = getItem(position)
        with(holder.binding) {
            className.text = item.name
            // Each branch sets visibility explicitly because holders are recycled and would
            // otherwise keep the previous row's state.
            if (item.notificationsCount.isPositive())
                tvRoomsMenuClassNotificationsBadge.visibility = View.VISIBLE
            else
                tvRoomsMenuClassNotificationsBadge.visibility = View.GONE
            // The check mark uses INVISIBLE rather than GONE so it keeps its space and names stay
            // aligned; the selected id is read once, at bind time.
            if (item.id != holder.adapter.currentClass.value)
                checkIcon.visibility = View.INVISIBLE
            else
                checkIcon.visibility = View.VISIBLE
        }
        holder.binding.root.setOnClickListener {
            holder.adapter.classSelected.invoke(item)
        }
    }
}
