/*
 * Builds a FlexibleAdapter list row for one track, showing its artwork, title and timestamp
 * subtitle, with the row's checkbox hidden. On each bind the item passes its track and both
 * callbacks to its ViewHolder, which owns the click listeners. A tap on the container calls
 * containerAction with no arguments, and the delete button calls removeAction with the track from
 * the last bind. Equality and hashing both use the hash code of the track's id.
 */
package com.galvoto.studio.common.holders

import android.view.View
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

class TrackItemHolder(
    private val track: Track,
    private val containerAction: () -> Unit,
    private val removeAction: (track: Track) -> Unit
    ) : AbstractFlexibleItem<TrackItemHolder.ViewHolder>(), IHolder<Track> {

    companion object {
        private val TAG = "TRACK_ITEM_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_simple_track_selection_item
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.apply {
            update(
                track = this@TrackItemHolder.track,
                containerAction = this@TrackItemHolder.containerAction,
                removeAction = this@TrackItemHolder.removeAction
            )
            binding.apply {
                val c = root.context

                checkBox.visibility = View.GONE

                // Passes the track's artwork together with a placeholder drawable, a size
                // dimension and a square image format.
                trackImageView.updateAvatar(
                    track.details.artwork,
                    R.drawable.ic_placeholder_track_88,
                    com.galvoto.content.R.dimen.trackImageSizeSide,
                    imageFormat = ImageFormat.SQUARE
                )
                titleTextView.text = track.title
                subtitleTextView.text = track.getTimestampSubtitle(c)
            }
        }
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) = ViewHolder(view, adapter)

    /**
     * Compares the hash codes of the two ids, which is the same value hashCode returns, so equal
     * items share a hash code.
     */
    override fun equals(other: Any?): Boolean {
        return this === other ||
                javaClass == other?.javaClass &&
                other is TrackItemHolder &&
                model.id.hashCode() == other.model?.id.hashCode()
    }

    override fun hashCode() = model.id.hashCode()

    override fun getLayoutRes() = LAYOUT_ID

    override fun getModel(): Track = track

    //region View Holder
    class ViewHolder(v: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(v, adapter) {
        /**
         * Set only by update, so a delete click before the first bind would read it uninitialized
         * and throw.
         */
        private lateinit var track: Track

        val binding = RecyclerviewSimpleTrackSelectionItemBinding.bind(v)

        private var containerAction: (() -> Unit)? = null
        private var removeAction: ((track: Track) -> Unit)? = null

        init {
            binding.apply {
                container.setOnClickListener(this@ViewHolder)
                deleteButton.setOnClickListener(this@ViewHolder)
            }
        }

        /**
         * Called from bindViewHolder on every bind, so a recycled holder acts on the track it
         * currently shows.
         */
        fun update(
            track: Track,
            containerAction: (() -> Unit)?,
            removeAction: ((track: Track) -> Unit)?
        ) {
            this.track = track
            this.containerAction = containerAction
            this.removeAction = removeAction
        }

        override fun onClick(v: View?) {
            super.onClick(v)
            when(v?.id) {
                R.id.container -> {
                    // Receives no track, so a caller that needs to know which row was tapped must
                    // capture it in the lambda.
                    containerAction?.invoke()
                }
                R.id.deleteButton -> {
                    removeAction?.invoke(track)
                }
            }
        }
    }
    //endregion
}
