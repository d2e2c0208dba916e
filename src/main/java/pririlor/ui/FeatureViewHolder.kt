/*
 * Holds one inflated feature button and the adapter whose click callback it calls.
 */
package pririlor.ui

import androidx.recyclerview.widget.RecyclerView
import com.branelor.pririlor.databinding.FeatureButtonBinding

class FeatureViewHolder(
    val adapter: FeatureAdapter,
    val binding: FeatureButtonBinding,
) : RecyclerView.ViewHolder(binding.root)
