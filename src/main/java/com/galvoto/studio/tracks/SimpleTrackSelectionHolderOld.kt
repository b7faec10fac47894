/*
 * A FlexibleAdapter item that shows one Track as a selectable row with artwork, title, timestamp
 * subtitle and a checkbox that appears only in multi-choice mode. The adapter takes the layout
 * from getLayoutRes, builds a ViewHolder through createViewHolder, then calls bindViewHolder to
 * fill the row from the held track. Equality and hashing use only the track id, so two items
 * wrapping tracks with the same id count as the same item.
 */
package com.galvoto.studio.tracks

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.models.images.ImageFormat
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewSimpleTrackSelectionItemBinding
import com.galvoto.studio.tracks.models.Track
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

@Deprecated("Remove after  Refactor")
class SimpleTrackSelectionHolderOld constructor(
    private var track: Track,
    private val isMultiChoice: Boolean = true
) : AbstractFlexibleItem<SimpleTrackSelectionHolderOld.ViewHolder>(), IHolder<Track> {

    companion object {
        private const val TAG = "SIMPLE_TRACK_SELECTION_HOLDER"
        @LayoutRes
        val LAYOUT_ID = R.layout.recyclerview_simple_track_selection_item
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): SimpleTrackSelectionHolderOld.ViewHolder {
        return ViewHolder(view, adapter)
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter),
        View.OnClickListener {

        val binding = RecyclerviewSimpleTrackSelectionItemBinding.bind(view)

        /**
         * The row container and the checkbox both send clicks to the inherited FlexibleViewHolder
         * onClick, so a tap anywhere on the row is handled the same way.
         */
        init {
            with(binding) {
                container.setOnClickListener(this@ViewHolder)
                checkBox.setOnClickListener(this@ViewHolder)
            }
        }
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // The method returns without binding when the holder is null, because the context is
        // needed for the subtitle.
        val ctx = holder?.binding?.root?.context ?: return

        // This item always hides the delete button.
        holder.binding.deleteButton.visibility = View.GONE

        holder.binding.trackImageView.updateAvatar(
            track.details.artwork,
            R.drawable.ic_placeholder_track_88,
            com.galvoto.content.R.dimen.trackImageSizeSide,
            ImageFormat.SQUARE
        )
        holder.binding.titleTextView.text = track.details.title
        holder.binding.subtitleTextView.text = track.getTimestampSubtitle(ctx)
        holder.binding.checkBox.apply {
            // Checked state is set only in multi-choice mode. In single-choice mode the box is
            // hidden and its isChecked value is left untouched.
            if (isMultiChoice) {
                isChecked = track.isChecked
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }

    override fun getModel(): Track = track

    override fun getLayoutRes() = LAYOUT_ID

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            // The exact class check means subclass instances are never equal to this item, which
            // keeps equals symmetric.
            javaClass != other?.javaClass -> false
            other is SimpleTrackSelectionHolderOld -> model.id == other.model.id
            else -> false
        }
    }

    /**
     * This matches equals: items with equal track ids give equal hashes.
     */
    override fun hashCode(): Int = model.id.hashCode()
}
