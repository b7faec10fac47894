/*
 * Wraps a TrackListOld as a FlexibleAdapter item that draws one track list row with a title, a
 * subtitle and a selection checkbox. The adapter creates a ViewHolder from the layout.
 * bindViewHolder then fills its views from the model and passes the model and Actions to the
 * holder through update. Clicks on the checkbox or the container go to Actions.toggleTracklist
 * with the holder's adapter position. The checkbox shows the adapter's selection state, not a flag
 * of its own, and two items count as equal when their models are equal.
 */
package com.galvoto.content.tracklist.holders

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.content.R
import com.galvoto.content.databinding.RecyclerviewTracklistsItemBinding
import com.galvoto.content.tracklist.TrackListOld
import com.galvoto.global.extensions.idToString

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class TrackListHolder(private var trackList: TrackListOld,
                      private val actions: Actions?) :
    AbstractFlexibleItem<TrackListHolder.ViewHolder>(), IHolder<TrackListOld> {

    companion object {
        private const val TAG = "TRACK_LIST_HOLDER"

        val LAYOUT_ID = R.layout.recyclerview_tracklists_item
    }

    override fun getModel(): TrackListOld {
        return trackList
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(
            view = view,
            adapter = adapter
        )
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {

        // A null adapter counts as not selected. The value comes from the adapter's selection at
        // this position, so toggling must go through the adapter for the checkbox to change on the
        // next bind.
        val isSelectable = adapter?.isSelected(position) ?: false
        holder?.apply {

            // This must run on every bind. Otherwise a recycled holder would report the track list
            // and callbacks of the item it showed before.
            update(trackList, actions)

            val context: Context = binding.root.context

            binding.trackListView.setTrackList(trackList)

            binding.titleTextView.text = trackList.title

            // Default playlists get the profile label, and every other list gets the other label.
            binding.subtitleTextView.text = if (trackList.isDefaultPlaylist) {
                com.galvoto.translations.R.string.txt_tracklists_profile.idToString(context)
            } else {
                com.galvoto.translations.R.string.txt_tracklists_blazer_player.idToString(context)
            }

            binding.trackListCheckBox.setChecked(isSelectable)
        }
    }

    override fun hashCode(): Int {
        return trackList.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (javaClass != other?.javaClass) return false

        // Equality goes by model alone, which matches hashCode. Two holders that wrap equal track
        // lists are therefore the same item to the adapter.
        return if (other is TrackListHolder) model == other.model else false
    }

    interface Actions {
        fun toggleTracklist(position: Int, tracklist: TrackListOld)
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>): FlexibleViewHolder(view, adapter) {

        private var tracklist: TrackListOld? = null
        private var actions: Actions? = null

        val binding: RecyclerviewTracklistsItemBinding = RecyclerviewTracklistsItemBinding.bind(view)

        init {
            binding.trackListCheckBox.setOnClickListener(this)
            binding.tracklistViewContainer.setOnClickListener(this)
        }

        fun update(tracklist: TrackListOld, actions: Actions?) {
            this.tracklist = tracklist
            this.actions = actions
        }

        override fun onClick(view: View?) {
            super.onClick(view)

            // Clicks that arrive before the first update are ignored.
            val tracklist = tracklist ?: return

            when(view?.id) {
                R.id.trackListCheckBox, R.id.tracklistViewContainer -> {
                    // adapterPosition is read at click time, so it reflects moves in the list
                    // since binding.
                    this.actions?.toggleTracklist(adapterPosition, tracklist)
                }
            }
        }
    }
}
