/*
 * Shows one Track as a numbered row inside a track list for a FlexibleAdapter. On each bind it
 * reads whether the adapter has long-press drag enabled and treats that as reorder mode. In
 * reorder mode it shows the order button instead of the more-options button. Item identity follows
 * the Track model, so equal tracks count as the same item.
 */
package com.galvoto.studio.tracklist.holders

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewTracklistItemBinding
import com.galvoto.studio.tracks.models.Track
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class TrackListItemHolder(var track: Track) : AbstractFlexibleItem<TrackListItemHolder.ViewHolder>(), IHolder<Track> {

    companion object {
        private const val TAG = "TRACK_LIST_ITEM_HOLDER"
        @LayoutRes
        val LAYOUT_ID = R.layout.recyclerview_tracklist_item
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        // A null adapter counts as not reordering.
        val isOrdering = adapter?.isLongPressDragEnabled ?: false

        holder?.binding?.apply {
            // The raw adapter position is shown, so the first row displays "0".
            trackNumberTextView.text = position.toString()
            trackInfoView.setTrack(track)

            // Exactly one of the two buttons is visible at a time: ordering true gives GONE here
            // and VISIBLE for the order button.
            moreOptionsButton.visibility = if (isOrdering) View.GONE else View.VISIBLE
            orderOptionsButton.visibility = if (isOrdering) View.VISIBLE else View.GONE
        }
    }

    /**
     * The hash comes from the model, matching equals, which compares models with ==.
     */
    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TrackListItemHolder

        if (model != other.model) return false

        return true
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): Track {
        return track
    }


    /**
     * Only the container and the more-options button forward clicks to the holder; the order
     * button gets no listener here.
     */
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewTracklistItemBinding.bind(view).apply {
            container.setOnClickListener(this@ViewHolder)
            moreOptionsButton.setOnClickListener(this@ViewHolder)
        }
    }

}
