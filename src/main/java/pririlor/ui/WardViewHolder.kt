/*
 * Holds one inflated ward button and the adapter that owns the ward selection.
 */
package pririlor.ui

import androidx.recyclerview.widget.RecyclerView
import com.branelor.pririlor.databinding.StudentsPickerButtonBinding

class WardViewHolder(
    val adapter: WardsAdapter,
    val binding: StudentsPickerButtonBinding
) : RecyclerView.ViewHolder(binding.root)
