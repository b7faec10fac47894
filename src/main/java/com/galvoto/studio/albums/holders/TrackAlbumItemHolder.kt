/*
 * Shows one track of an album in a FlexibleAdapter list, with either a reorder handle or a delete
 * button. The ViewHolder binds the layout and routes taps on the row and the delete button to its
 * inherited click handling. bindViewHolder then sets the track on the info view and picks which
 * button to show from the adapter's long-press drag setting. Holders are equal when their tracks
 * are equal.
 */
package com.galvoto.studio.albums.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewTrackAlbumItemBinding
import com.galvoto.studio.tracks.models.Track

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

@Deprecated("Use ContentAssetItemHolder from Content module")
class TrackAlbumItemHolder(var track: Track) : AbstractFlexibleItem<TrackAlbumItemHolder.ViewHolder>(), IHolder<Track> {
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {

        val binding: RecyclerviewTrackAlbumItemBinding =
            RecyclerviewTrackAlbumItemBinding.bind(view)

        init {
            binding.container.setOnClickListener(this)
            binding.deleteButton.setOnClickListener(this)
        }
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // With drag enabled the order button shows and delete hides; with drag off, or no adapter
        // passed, delete shows. For example, a null adapter gives false, so the delete button is
        // visible.
        val readOnly = adapter?.isLongPressDragEnabled ?: false

        holder?.binding?.let {
            it.trackInfoView.setTrack(track)
            it.orderOptionsButton.visibility = if (readOnly) View.VISIBLE else View.GONE
            it.deleteButton.visibility = if (readOnly) View.GONE else View.VISIBLE
        }
    }

    /**
     * Hashes the track to match equals, which compares tracks.
     */
    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (javaClass != other?.javaClass) return false

        return if (other is TrackAlbumItemHolder) {
            model == other.model
        } else false
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): Track {
        return track
    }

    companion object {
        private const val TAG = "TRACK_ALBUM_ITEM_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_track_album_item
    }
}
