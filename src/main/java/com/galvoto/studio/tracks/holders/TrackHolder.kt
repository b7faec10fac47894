/*
 * Represents one track row in a FlexibleAdapter list, wrapping a Track model and the RetrieveType
 * it is displayed with. On each bind the track info view is filled. The adapter's selection mode
 * then decides what the row shows: either a checkbox reflecting the adapter's selection at that
 * position, or a more-options button. Equality and hashing delegate to the Track model, so the
 * adapter identifies rows by track.
 */
package com.galvoto.studio.tracks.holders

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.api.app.enums.RetrieveType
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewTrackItemBinding
import com.galvoto.studio.tracks.models.Track
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

@Deprecated("Remove after Track Refactor")
class TrackHolder(
    var track: Track,
    var type: RetrieveType
) : AbstractFlexibleItem<TrackHolder.ViewHolder>(), IHolder<Track> {

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder?>?>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder?>?>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any?>?
    ) {

        // Checkbox is shown while the adapter is in multi (2) or single (1) selection mode
        val showCheckBox = adapter?.mode == 2 ||
                adapter?.mode == 1

        // Checked state is read from the adapter by position rather than stored in the item; a
        // null adapter counts as unselected.
        val isSelected = adapter?.isSelected(position) ?: false

        holder?.binding?.let { binding ->
            Log.d("TRACK_HOLDER", "Track ID: ${track.id}")
            with(binding.trackInfoView) { setTrack(track, type) }

            with(binding.trackCheckBox) {
                visibility = if (showCheckBox) View.VISIBLE else View.GONE
                isChecked = isSelected
            }

            // Exactly one of the checkbox and this button is visible. For example, mode 1 shows
            // the checkbox and hides this button, while a null adapter shows this button.
            with(binding.moreOptionsButton) {
                visibility = if (showCheckBox) View.GONE else View.VISIBLE
            }
        }
    }

    override fun getModel(): Track {
        return this.track
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // RetrieveType is not compared, so two holders wrapping equal tracks with different types
        // are equal, which is consistent with hashCode.
        return if (this === other) true else if (javaClass != other?.javaClass || other !is TrackHolder) false else model == other.model
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewTrackItemBinding =
            RecyclerviewTrackItemBinding.bind(view)

        /**
         * All three views use the view holder as their listener, so checkbox, row and more-options
         * taps all go through FlexibleViewHolder's click handling.
         */
        init {
            binding.trackCheckBox.setOnClickListener(this)
            binding.container.setOnClickListener(this)
            binding.moreOptionsButton.setOnClickListener(this)
        }
    }

    companion object {
        private const val TAG = "TRACK_HOLDER"

        val LAYOUT_ID = R.layout.recyclerview_track_item
    }

}
