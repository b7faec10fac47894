/*
 * List row for a track that can be added to or removed from a track list. Binding shows the
 * artwork, title and timestamp subtitle, and styles the action button from the track's
 * isInTrackList flag. update changes only that flag, so the button changes on the next bind.
 * Equality and hashing use only the track id.
 */
package com.galvoto.studio.common.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.extensions.tintColor
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewComplexTrackSelectionItemBinding
import com.galvoto.studio.tracks.models.Track

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class ComplexTrackSelectionHolder(private var track: Track) :
    AbstractFlexibleItem<ComplexTrackSelectionHolder.ViewHolder>(), IHolder<Track> {

    companion object {
        private const val TAG = "SIMPLE_TRACK_SELECTION_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_complex_track_selection_item
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewComplexTrackSelectionItemBinding.bind(view)

        init {
            // Registers the view holder itself as the button's listener, so button clicks go
            // through FlexibleViewHolder's own click handling.
            with(binding) { actionButton.setOnClickListener(this@ViewHolder) }
        }
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payload: MutableList<Any?>?
    ) {
        // The Elvis return ends the bind at once when there is no holder.
        with(holder?.binding ?: return) {
            val context = root.context

            trackImageView.setArtwork(
                track.details.artwork,
                idToDimen(com.galvoto.content.R.dimen.trackImageSizeSide, context)
            )

            titleTextView.text = track.title
            subtitleTextView.text = track.getTimestampSubtitle(context)

            with(actionButton) {
                // A track already in the list gets the remove background and a minus icon. Any
                // other track gets the silent circle background and a plus icon tinted with the
                // interactive color.
                if (track.isInTrackList) {
                    setBackgroundResource(R.drawable.bg_btn_remove_track)
                    setImageResource(com.galvoto.designsystem.R.drawable.ic_minus_01_line_24)
                } else {
                    setBackgroundResource(com.galvoto.global.R.drawable.bt_app_interactive_silent_circle)
                    setImageDrawable(
                        idToDrawable(com.galvoto.designsystem.R.drawable.ic_plus_add_line_24, context)?.tintColor(
                            idToColor(R.color.appInteractiveColor, context)
                        )
                    )
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ComplexTrackSelectionHolder

        // Rows match by track id alone, so two holders for the same track count as the same item
        // even when their other track fields differ.
        return model.id == other.model.id
    }

    override fun hashCode(): Int {
        return model.id.hashCode()
    }

    override fun getLayoutRes() = LAYOUT_ID

    override fun getModel() = track

    /**
     * Only the model changes here, so the row shows the new state after the adapter rebinds it,
     * for example through notifyItemChanged.
     */
    fun update(isAssociated: Boolean) {
        track.isInTrackList = isAssociated
    }
}
