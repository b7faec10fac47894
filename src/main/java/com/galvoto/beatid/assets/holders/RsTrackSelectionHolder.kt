/*
 * Turns one RsTrack into a tappable list row that shows its title, formatted date and artwork.
 * Tapping the row's container passes the track to the item's action callback. The item owns the
 * track and the callback, and hands both to the recycled ViewHolder through update on every bind.
 * The click handler therefore acts on the track bound last, not the one the view was created for.
 * Equality and hashing go through the track only, so the callback plays no part in item identity.
 */
package com.galvoto.beatid.assets.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.beatid.R
import com.galvoto.beatid.assets.models.RsTrack
import com.galvoto.beatid.databinding.RecyclerviewRmTrackSelectionBinding
import com.galvoto.global.extensions.pickerFormat
import com.galvoto.models.images.ImageFormat
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class RsTrackSelectionHolder(private var track: RsTrack, private var action: (track: RsTrack) -> Unit) :
    AbstractFlexibleItem<RsTrackSelectionHolder.ViewHolder>(), IHolder<RsTrack> {

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>
    ) {
        holder?.let { vh ->
            vh.update(track, action)
            vh.binding.rmTrackHolderTitle.text = track.title
            // pickerFormat runs only when a date exists; a null date sets the subtitle text to
            // null.
            vh.binding.rmTrackHolderSubtitle.text = track.date?.pickerFormat()
            // Passes a placeholder drawable, a side size and corner radius from dimension
            // resources, and a square image format along with the artwork.
            vh.binding.rmTrackHolderImageView.updateAvatar(
                avatar = track.artwork,
                placeholder = com.galvoto.global.R.drawable.ic_asset_file_wav_64,
                sideSize = R.dimen.rmTrackHolderImageSize,
                imageFormat = ImageFormat.SQUARE,
                radiusSquareSize = com.galvoto.global.R.dimen.appCoversRadius
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RsTrackSelectionHolder

        return model == other.model
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): RsTrack {
        return track
    }

    companion object {
        private val TAG = "RM_TRACK_SELECTION_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_rm_track_selection
    }

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>,
    ) : FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewRmTrackSelectionBinding.bind(view)

        private var rmTrack: RsTrack? = null
        private var action: ((track: RsTrack) -> Unit)? = null

        init {
            // The ViewHolder itself listens for clicks, so container taps reach onClick below. The
            // listener is set once here, while update swaps the track and action.
            binding.rmTrackHolderContainer.setOnClickListener(this)
        }

        /**
         * action defaults to null, so a call without it clears any earlier callback and later taps
         * do nothing.
         */
        fun update(rmTrack: RsTrack, action: ((track: RsTrack) -> Unit)? = null) {
            this.rmTrack = rmTrack
            this.action = action
        }

        override fun onClick(view: View?) {
            // Calls the superclass first so FlexibleViewHolder's own click handling still runs.
            // The action then fires only if a track was set and the tapped view is the container;
            // any other id is ignored.
            super.onClick(view)
            rmTrack?.let { track ->
                when (view?.id) {
                    R.id.rmTrackHolderContainer -> {
                        action?.invoke(track)
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
