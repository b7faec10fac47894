/*
 * Builds the header item at the top of a track list options sheet, showing the list's artwork,
 * title and a subtitle chosen by whether it is the default playlist. The view holder registers no
 * click listeners. Equality requires the very same TrackList instance, while the hash is the
 * list's id. Identical instances share an id, so equal items always hash alike.
 */
package com.galvoto.studio.tracklist.holders

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToString
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewTracklistsOptionsSheetHeaderBinding
import com.galvoto.studio.tracklist.models.TrackList
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class TrackListOptionsHeaderHolder(private val trackList: TrackList) :
    AbstractFlexibleItem<TrackListOptionsHeaderHolder.ViewHolder>(),
    IHolder<TrackList> {

    companion object {
        private const val TAG = "TRACK_LIST_HEADER_HOLDER"
        @LayoutRes
        val LAYOUT_ID = R.layout.recyclerview_tracklists_options_sheet_header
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
        payloads: MutableList<Any>?
    ) {
        // The early return covers a missing holder and makes both context and holder non-null for
        // the rest of the method.
        val context = holder?.binding?.root?.context ?: return
        holder.binding.apply {
            trackListView.setTrackList(trackList)
            titleTextView.text = trackList.title

            // As in the list row, the default playlist shows the profile label and any other list
            // shows the player label.
            subtitleTextView.text = if(trackList.isDefaultPlaylist) {
                idToString(com.galvoto.translations.R.string.txt_tracklists_profile, context)
            } else {
                idToString(com.galvoto.translations.R.string.txt_tracklists_blazer_player, context)
            }
        }
    }

    /**
     * Models are compared with ===, so two headers built from separate but equal TrackList objects
     * are not equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else if (other == null) false
        else if (javaClass != other.javaClass) false
        else if (other is TrackListOptionsHeaderHolder) model === other.model
        else false
    }


    /**
     * The hash is the list id, which stays the same for the identical instance that equals
     * requires.
     */
    override fun hashCode(): Int {
        return trackList.id
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): TrackList {
        return trackList
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewTracklistsOptionsSheetHeaderBinding =
            RecyclerviewTracklistsOptionsSheetHeaderBinding.bind(view)
    }
}
