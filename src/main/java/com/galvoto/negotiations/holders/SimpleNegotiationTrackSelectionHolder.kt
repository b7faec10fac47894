/*
 * Renders a track as a selectable row in a FlexibleAdapter list of tracks for a negotiation.
 * Selection state lives in the adapter and is read by position at bind time. The item itself
 * carries a mutable isEnable flag that callers change through enableSelection. Binding combines
 * that flag, whether the track has licenses and whether the row is selected to decide checkbox
 * visibility and opacity. Equality and hashing go by track id.
 */
package com.galvoto.negotiations.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.extensions.toDateTimeMediumFormat
import com.galvoto.models.images.ImageFormat
import com.galvoto.negotiations.R
import com.galvoto.negotiations.databinding.RecyclerviewTrackSelectionItemBinding
import com.galvoto.negotiations.models.TrackNegotiation

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class SimpleNegotiationTrackSelectionHolder(
    private var track: TrackNegotiation,
    var isEnable: Boolean
) : AbstractFlexibleItem<SimpleNegotiationTrackSelectionHolder.ViewHolder>(),
    IHolder<TrackNegotiation> {

    companion object {
        private const val TAG = "SIMPLE_TRACK_SELECTION_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_track_selection_item
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        return if (javaClass != other?.javaClass || other !is SimpleNegotiationTrackSelectionHolder)
            false
        else other.model.id == model.id
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payload: MutableList<Any>?
    ) {
        val isSelectable = adapter?.isSelected(position) ?: false
        holder?.binding?.apply {
            val context = root.context
            val isSelected = adapter?.isSelected(position) ?: false
            trackImageView.updateAvatar(
                track.details.artwork,
                com.galvoto.global.R.drawable.ic_placeholder_track_88,
                R.dimen.negotiationItemSelectionImage,
                ImageFormat.SQUARE
            )
            titleTextView.text = track.details.title
            subtitleTextView.text = String.format("%s ∙ %s",
                track.details.duration,
                track.details.localTimestamp.toDateTimeMediumFormat())
            val licenses = track.licenses
            // A row counts as enabled only if the flag is on and the track has at least one
            // license.
            val isEnable = this@SimpleNegotiationTrackSelectionHolder.isEnable &&
                    licenses != null && licenses.isNotEmpty()
            // A selected row stays visible and fully opaque even when disabled. For example, flag
            // true, no licenses, not selected gives a hidden checkbox and alpha 0.5; the same row
            // selected shows the checkbox at alpha 1.0.
            val visibility = if (isEnable || isSelected) {
                View.VISIBLE
            } else {
                View.GONE
            }
            checkBox.visibility = visibility
            checkBox.setChecked(isSelected)
            // Dim items that can't be selected
            val alpha =  if (isEnable || isSelected) {
                1.0F
            } else {
                0.5F
            }
            trackImageView.alpha = alpha
            titleTextView.alpha = alpha
            subtitleTextView.alpha = alpha
            checkBox.alpha = alpha
        }
    }

    override fun hashCode(): Int {
        // A null id hashes to 0; equals compares the same ids, so two tracks with null ids are
        // equal.
        return model.id?.hashCode() ?: 0
    }

    override fun getModel(): TrackNegotiation = track

    /**
     * Only updates the flag; the row reflects it the next time this item is bound.
     */
    fun enableSelection(state: Boolean) {
        isEnable = state
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewTrackSelectionItemBinding.bind(view)

        init {
            with(binding){
                // Taps anywhere on the container go to the FlexibleViewHolder's own click
                // handling.
                container.setOnClickListener(this@ViewHolder)
            }
        }
    }
}
