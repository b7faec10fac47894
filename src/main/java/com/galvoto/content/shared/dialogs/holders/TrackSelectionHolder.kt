/*
 * Renders one selectable track row in a FlexibleAdapter list and reports taps on it. The item
 * holds the TrackReview, and on each bind it passes the track to its ViewHolder. On a click, the
 * ViewHolder toggles the adapter's selection and requests a partial rebind tagged with a selection
 * payload. It then publishes the track id and position on a shared subject. Selection state lives
 * only in the adapter, so every bind reads it from there.
 */
package com.galvoto.content.shared.dialogs.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.content.R
import com.galvoto.content.databinding.RecyclerviewTrackSelectionBinding
import com.galvoto.content.tracks.models.TrackReview
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.logD
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * isMultiSelect only feeds the checkbox's changeVisibility on full binds; the click path toggles
 * selection whether or not it is set.
 */
class TrackSelectionHolder(private var track: TrackReview, private var isMultiSelect : Boolean = false) : AbstractFlexibleItem<TrackSelectionHolder.ViewHolder>(), IHolder<TrackReview> {

    companion object {
        val LAYOUT_ID = R.layout.recyclerview_track_selection
        private const val TAG = "TRACK_SELECTION_HOLDER"

        /**
         * This subject lives in the companion object, so every item in every list shares it.
         * Subscribers receive (track id, adapter position) pairs from all of them and cannot tell
         * lists apart from the pair alone.
         */
        val onToggleTrackSelectionCheckBox = PublishSubject.create<Pair<String, Int>>()

        /**
         * Marks a selection-only change, so bindViewHolder can skip rebinding the track info and
         * checkbox visibility.
         */
        private const val PAYLOAD_SELECT = "PAYLOAD_SELECT"
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder =
        ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any?>?
    ) {
        // Selection is read from the adapter by position; with no adapter the row binds as
        // unselected.
        val isSelected = adapter?.isSelected(position) ?: false

        holder?.let {
            // onClick needs the track; before the first bind the holder's track is null and clicks
            // are ignored.
            it.update(track)

            with(holder.binding) {
                val context = root.context

                // Selection change only: refresh highlight and check state
                if (payloads?.contains(PAYLOAD_SELECT) == true) {
                    trackSelectionContainer.setBackgroundColor(
                        when(isSelected) {
                            true -> idToColor(com.galvoto.global.R.color.appInteractiveSilentBackgroundColor, context)
                            else -> idToColor(com.galvoto.global.R.color.appFill01BackgroundColor, context)
                        }
                    )

                    trackSelectionCheckBox.isChecked = isSelected
                } else {
                    trackSelectionTrackInfoView.setTrack(track)
                    trackSelectionCheckBox.isChecked = isSelected
                    trackSelectionCheckBox.changeVisibility(isMultiSelect)

                    trackSelectionContainer.setBackgroundColor(
                        when(isSelected) {
                            true -> idToColor(com.galvoto.global.R.color.appInteractiveSilentBackgroundColor, context)
                            else -> idToColor(com.galvoto.global.R.color.appFill01BackgroundColor, context)
                        }
                    )
                }
            }
        }
    }

    /**
     * Items are equal when their tracks share an id, so the adapter treats two holders for the
     * same track as one item; hashCode uses the same id to stay consistent.
     */
    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            javaClass != other?.javaClass -> false
            else -> model.id == (other as? TrackSelectionHolder)?.model?.id
        }

    override fun hashCode(): Int = model.id.hashCode()

    override fun getModel(): TrackReview = track

    override fun getLayoutRes(): Int = LAYOUT_ID

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewTrackSelectionBinding.bind(view)
        var adapter : FlexibleAdapter<*> = adapter

        init {
            binding.trackSelectionContainer.setOnClickListener(this)
            binding.trackSelectionCheckBox.setOnClickListener(this)
        }

        private var track: TrackReview? = null

        fun update(track: TrackReview) {
            this.track = track
        }

        override fun onClick(view: View?) {
            super.onClick(view)

            when(view?.id) {
                R.id.trackSelectionContainer,
                R.id.trackSelectionCheckBox -> {
                    logD(TAG, "")

                    track?.let {
                        // The toggle must come before the notify so the rebind reads the new
                        // state. For example, an unselected row at position 3 becomes selected,
                        // then rebinds with PAYLOAD_SELECT and gets the highlight color and a
                        // checked box.
                        adapter.toggleSelection(adapterPosition)
                        adapter.notifyItemChanged(adapterPosition, PAYLOAD_SELECT)

                        // Emits after the toggle, so a subscriber querying the adapter sees the
                        // updated selection.
                        onToggleTrackSelectionCheckBox.onNext(Pair(it.id, adapterPosition))
                    }
                }
            }
        }
    }
}
