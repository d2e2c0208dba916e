/*
 * Renders feature buttons, each an icon checkbox with a title and a badge, and highlights the
 * selected feature with a checked box, a bold title and a rounded white background. Tapping a
 * button passes its FeatureType to clickListener. The adapter keeps no selection state of its own,
 * so the highlight only moves when a new list with updated isSelected flags is submitted.
 */
package pririlor.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.branelor.pririlor.R
import com.branelor.pririlor.databinding.FeatureButtonBinding
import extensions.isPositive
import extensions.orZero
import features.FeatureType
import model.FeatureItem

class FeatureAdapter(
    val clickListener: (FeatureType) -> Unit,
) : ListAdapter<FeatureItem, FeatureViewHolder>(diffCallback) {

    companion object {
        /**
         * Buttons are matched by type, so each FeatureType is expected at most once in a list.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<FeatureItem>() {
            override fun areItemsTheSame(oldItem: FeatureItem, newItem: FeatureItem): Boolean =
                oldItem.type == newItem.type

            override fun areContentsTheSame(oldItem: FeatureItem, newItem: FeatureItem): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) = FeatureViewHolder(
        this@FeatureAdapter,
        FeatureButtonBinding.inflate(
            LayoutInflater.from(
                parent.context
            ),
            parent,
            false
        )
    )


    override fun onBindViewHolder(
        holder: FeatureViewHolder,
        position: Int,
    ) {
        val feature = getItem(position)
        with(holder.binding) {
            with(checkBox) {
                setBackgroundResource(
                    feature.iconRes
                )
                isChecked = feature.isSelected
            }
            with(textView) {
                text = feature.title
                // Both branches set a typeface because recycled holders keep the previous style;
                // the bold branch derives from the current typeface, and the normal branch creates
                // a plain variant of it.
                if (feature.isSelected) {
                    setTypeface(
                        typeface,
                        android.graphics.Typeface.BOLD
                    )
                } else {
                    setTypeface(
                        android.graphics.Typeface.create(typeface, android.graphics.Typeface.NORMAL)
                    )
                }
            }
            with(badgeView) {
                // takeIf yields null for any count that fails isPositive, for example a negative
                // count, and orZero resolves that null before the count reaches the badge.
                badgeCount = feature.badgeCount.takeIf {
                    it.isPositive()
                }.orZero()
            }
            with(root) {
                if (feature.isSelected)
                    setBackgroundResource(R.drawable.white_rounded_background)
                else
                    setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            android.R.color.transparent
                        )
                    )
                // The listener captures this bind's feature, so each rebind replaces it with the
                // current item's type.
                setOnClickListener {
                    holder.adapter.clickListener.invoke(
                        feature.type
                    )
                }
            }
        }
    }
}
