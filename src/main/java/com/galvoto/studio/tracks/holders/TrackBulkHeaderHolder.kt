/*
 * A header item that shows how many tracks are selected next to a fixed "elements selected" label.
 * The count is also the item's model, so equality and hashing compare counts only.
 */
package com.galvoto.studio.tracks.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.extensions.idToString
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewTrackBulkSheetHeaderOldBinding

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHeader
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * TrackBulkHeaderHolder
 *
 * TODO REMOVE AFTER TRACK REFACTOR
 */
@Deprecated("Remove after Track Refactor")
class TrackBulkHeaderHolder(
        private val numOfTracks: Int
) : AbstractFlexibleItem<TrackBulkHeaderHolder.ViewHolder>(), IHeader<TrackBulkHeaderHolder.ViewHolder>, IHolder<Int> {

    companion object {
        private const val TAG = "TRACK_BULK_HEADER_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_track_bulk_sheet_header_old
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) =
            ViewHolder(view, adapter)

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        holder?.binding?.run {

            val context = root.context

            // The count is shown as its plain decimal string, for example "5".
            licenseArtworkTextView.text = "$numOfTracks"
            titleTextView.text = com.galvoto.translations.R.string.lb_elements_selected.idToString(context)

        }
    }

    /**
     * Any two headers with the same count are equal, even when they are separate instances.
     */
    override fun equals(other: Any?): Boolean =
            this === other || (javaClass == other?.javaClass && other is TrackBulkHeaderHolder && getModel() == other.getModel())

    /**
     * An Int's hash is its own value, so a header for 5 tracks hashes to 5.
     */
    override fun hashCode() = getModel().hashCode()

    override fun getLayoutRes() = LAYOUT_ID

    override fun getModel() = numOfTracks

    /**
     * The true third argument is FlexibleViewHolder's sticky-header flag.
     */
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter, true) {

        val binding = RecyclerviewTrackBulkSheetHeaderOldBinding.bind(view)
    }
}
