/*
 * Shows wards as round photos with names, loading each photo through Glide with an initials
 * placeholder and drawing a ring around the selected ward's photo. A tap records the row position
 * and writes the ward into the view model's selectedWardFlow, from which wardsState recomputes
 * every isSelected flag.
 */
package pririlor.ui

import android.graphics.drawable.shapes.OvalShape
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.branelor.pririlor.R
import com.branelor.pririlor.databinding.StudentsPickerButtonBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import core.dpToPx
import drawable.InitialsDrawable
import mapper.WardMapper
import model.WardItem

class WardsAdapter(
    val viewModel: RoomsMenuViewModel
) : ListAdapter<WardItem, WardViewHolder>(diffToWardItem) {
    /**
     * Stays -1 until a selected ward is bound or a row is tapped; -1 is also the value of
     * RecyclerView.NO_POSITION.
     */
    var selectedPosition: Int = -1

    companion object {
        private val diffToWardItem = object : DiffUtil.ItemCallback<WardItem>() {
            override fun areItemsTheSame(oldItem: WardItem, newItem: WardItem): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: WardItem, newItem: WardItem): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WardViewHolder =
        WardViewHolder(
            this@WardsAdapter,
            StudentsPickerButtonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(
        holder: WardViewHolder,
        position: Int
    ) {
        val item = getItem(position)

        if (item.isSelected)
            holder.adapter.selectedPosition = holder.adapterPosition

        val imageView = holder.binding.photoImageView
        // 24 dp converted to pixels sets the placeholder's size.
        val size = dpToPx(24)
        // CenterCrop fills the square first, and CircleCrop then cuts it round.
        val request = Glide.with(imageView.context)
            .load(item.imageUrl)
            .transform(CenterCrop(), CircleCrop())

        // Round initials placeholder drawn on a translucent white background
        val initialsBuilder = WardMapper.initialsBuilder()
        initialsBuilder.size = size
        // -1 is opaque white as an ARGB int; the background keeps that color with alpha 40 of 255,
        // about 16 percent opacity.
        initialsBuilder.textColor = -1
        val backgroundColor = ColorUtils.setAlphaComponent(-1, 40)
        initialsBuilder.shape = OvalShape()
        initialsBuilder.color = backgroundColor
        initialsBuilder.text = item.nameInitials
        request.placeholder(InitialsDrawable(initialsBuilder)).into(imageView)

        // Resource 0 clears the ring, which is needed because recycled holders keep the previous
        // background.
        imageView.setBackgroundResource(
            if (item.isSelected) R.drawable.background_active_student_image_view else 0
        )

        holder.binding.studentNameTextView.text = item.name

        holder.binding.root.setOnClickListener {
            // Uses the holder's position at tap time rather than the bound position, which can be
            // stale after the list changes.
            holder.adapter.selectedPosition = holder.adapterPosition
            holder.adapter.viewModel.selectedWardFlow.value = item
        }
    }
}
