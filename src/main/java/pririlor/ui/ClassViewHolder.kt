/*
 * Holds one inflated class row and the adapter whose callbacks the row's handlers call.
 */
package pririlor.ui

import androidx.recyclerview.widget.RecyclerView
import com.branelor.pririlor.databinding.ClassElementBinding

class ClassViewHolder(
    val adapter: ClassAdapter,
    val binding: ClassElementBinding
) : RecyclerView.ViewHolder(binding.root)
