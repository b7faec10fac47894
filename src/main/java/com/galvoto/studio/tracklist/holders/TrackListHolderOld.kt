/*
 * Represents one track list row in the older list layout for a FlexibleAdapter. The adapter calls
 * createViewHolder to bind the layout and route its clicks through the holder. It then calls
 * bindViewHolder to show the held TrackList's artwork, title and subtitle. Whether the playlist is
 * the default one decides both the subtitle text and whether the more-options button appears.
 * equals and hashCode depend only on the model, so the adapter treats rows for equal track lists
 * as the same item.
 */
package com.galvoto.studio.tracklist.holders

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToString
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewTracklistsItemOldBinding
import com.galvoto.studio.tracklist.models.TrackList
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * showMoreOptions is only a request: the button stays hidden for the default playlist even when it
 * is true.
 */
class TrackListHolderOld(
        private var trackList: TrackList,
        private var showMoreOptions: Boolean = true
) : AbstractFlexibleItem<TrackListHolderOld.ViewHolder>(), IHolder<TrackList> {

    companion object {
        private const val TAG = "TRACK_LIST_HOLDER"
        @LayoutRes
        val LAYOUT_ID = R.layout.recyclerview_tracklists_item_old
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        // A null holder skips binding altogether.
        holder?.binding?.let {
            val context = it.root.context
            it.trackListView.setTrackList(trackList)
            it.titleTextView.text = trackList.title

            // The default playlist gets the profile label and every other list gets the player
            // label.
            it.subtitleTextView.text = if (trackList.isDefaultPlaylist) idToString(com.galvoto.translations.R.string.txt_tracklists_profile, context)
            else idToString(com.galvoto.translations.R.string.txt_tracklists_blazer_player, context)

            // Example: showMoreOptions true and a non-default list gives VISIBLE, while a default
            // list gives GONE whatever the flag is.
            it.trackListMoreOptionsButton.visibility = if (showMoreOptions && !trackList.isDefaultPlaylist) View.VISIBLE else View.GONE
        }
    }

    /**
     * The hash comes from the track list, which matches equals comparing the models, so equal rows
     * produce equal hashes.
     */
    override fun hashCode(): Int {
        return trackList.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TrackListHolderOld

        // Models are compared with ==, by value rather than by identity.
        if (model != other.model) return false

        return true
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): TrackList {
        return trackList
    }


    /**
     * The container and the more-options button share this holder as their click listener, so both
     * clicks go through FlexibleViewHolder's handling.
     */
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewTracklistsItemOldBinding.bind(view).apply {
            tracklistViewContainer.setOnClickListener(this@ViewHolder)
            trackListMoreOptionsButton.setOnClickListener(this@ViewHolder)
        }
    }

}
