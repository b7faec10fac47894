/*
 * Renders one selectable track row in a FlexibleAdapter list and reports taps through a shared
 * stream. The item holds the TrackReview and its own selection flag. bindViewHolder copies both
 * into the ViewHolder, then does one of two things: with the PAYLOAD_SELECT payload it refreshes
 * only the selection visuals, otherwise it binds the track info, badge, checkbox and container in
 * full. Tapping the row or its checkbox makes the ViewHolder emit the track id and the flag it
 * last received onto the companion onToggleTrackSelectionCheckBox subject. The selection setters
 * only change the stored flag, so nothing shows until bindViewHolder runs again for this item.
 */
package com.galvoto.content.shared.dialogs.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.content.R
import com.galvoto.content.databinding.RecyclerviewTrackSelectionBinding
import com.galvoto.content.tracks.models.TrackReview
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.logD
import com.galvoto.models.enums.BadgeState
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder
import io.reactivex.rxjava3.subjects.PublishSubject
import com.galvoto.designsystem.R as DSR
import com.galvoto.global.R as GR
import com.galvoto.translations.R as TR

/**
 * The track's isEligibleForSelectToContentId drives every enabled, clickable, visibility and
 * colour decision below. isItemSelected is the item's copy of selection, kept apart from the
 * ViewHolder's copy.
 */
class NewTrackSelectionHolder(

    private var track: TrackReview,
    private var isMultiSelect: Boolean = false,
    private var isItemSelected: Boolean

) : AbstractFlexibleItem<NewTrackSelectionHolder.ViewHolder>(), IHolder<TrackReview> {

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

        // The ViewHolder is updated first so its click handler reports this item's track and flag,
        // even when the view was recycled from another item.
        holder?.let { viewHolder ->

            viewHolder.update(track, isItemSelected)

            val binding = viewHolder.binding

            val context = binding.root.context

            // Payload path: only the container state, its background and the checkbox tick are
            // refreshed. Alpha, track info, badge and checkbox visibility keep what the last full
            // bind set.
            if (payloads != null && payloads.contains(PAYLOAD_SELECT)) {

                binding.trackSelectionContainer.apply {

                    isClickable = track.isEligibleForSelectToContentId
                    isEnabled = track.isEligibleForSelectToContentId

                    // Ineligible tracks get the fill colour whatever isItemSelected is, and
                    // eligible ones get the interactive silent colour only while selected. For
                    // example, eligible and selected gives appInteractiveSilentBackgroundColor,
                    // while ineligible and selected gives appFill01BackgroundColor.
                    setBackgroundColor(

                        if (!track.isEligibleForSelectToContentId) {

                            GR.color.appFill01BackgroundColor.idToColor(context)

                        } else {

                            if (isItemSelected) {

                                GR.color.appInteractiveSilentBackgroundColor.idToColor(context)

                            } else {

                                GR.color.appFill01BackgroundColor.idToColor(context)
                            }
                        }
                    )

                    binding.trackSelectionCheckBox.apply {

                        isChecked = isItemSelected
                    }
                }

            } else {

                binding.trackSelectionTrackInfoView.apply {

                    // Ineligible tracks are dimmed to 30% opacity; eligible ones are fully opaque.
                    alpha = if (track.isEligibleForSelectToContentId) {

                        1f

                    } else {

                        0.3f
                    }

                    setTrack(track)

                    // Only ineligible tracks get the not-eligible badge, shown in neutral state
                    // with the blocked icon.
                    if (!track.isEligibleForSelectToContentId) {

                        setCustomBadge(

                            titleRes = TR.string.lb_not_eligible,
                            badgeState = BadgeState.NEUTRAL,
                            drawableBadgeIcon = DSR.drawable.ic_blocked_line_24
                        )
                    }
                }

                binding.trackSelectionCheckBox.apply {

                    isChecked = isItemSelected

                    // INVISIBLE keeps the checkbox's space for ineligible rows, while GONE removes
                    // it in single-select mode. For example, eligible with isMultiSelect false
                    // gives GONE, and ineligible in either mode gives INVISIBLE.
                    visibility = if (!track.isEligibleForSelectToContentId) {

                        View.INVISIBLE

                    } else {

                        when (isMultiSelect) {

                            true -> View.VISIBLE

                            else -> View.GONE
                        }
                    }

                    isClickable = track.isEligibleForSelectToContentId
                    isEnabled = track.isEligibleForSelectToContentId
                }

                binding.trackSelectionContainer.apply {

                    isClickable = track.isEligibleForSelectToContentId
                    isEnabled = track.isEligibleForSelectToContentId

                    setBackgroundColor(

                        if (!track.isEligibleForSelectToContentId) {

                            GR.color.appFill01BackgroundColor.idToColor(context)

                        } else {

                            if (isItemSelected) {

                                GR.color.appInteractiveSilentBackgroundColor.idToColor(context)

                            } else {

                                GR.color.appFill01BackgroundColor.idToColor(context)
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Two items are equal when their tracks share an id, whatever their selection flags. hashCode
     * uses the same id, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {

        return when {

            this === other -> true

            else -> {

                if (this.javaClass != other?.javaClass) {

                    false

                } else {

                    if (other is NewTrackSelectionHolder) {

                        this.model.id == other.model.id

                    } else {

                        false
                    }
                }
            }
        }
    }

    override fun hashCode(): Int {

        return this.model.id.hashCode()
    }

    override fun getLayoutRes(): Int {

        return LAYOUT_ID
    }

    override fun getModel(): TrackReview {

        return this.track
    }

    /**
     * Both setters change only the stored flag; the row shows the change once the adapter binds
     * this item again.
     */
    fun invertSelection() {

        isItemSelected = !isItemSelected
    }

    fun updateSelection(
        selection: Boolean
    ) {

        isItemSelected = selection
    }

    class ViewHolder(

        view: View,
        adapter: FlexibleAdapter<*>

    ) : FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewTrackSelectionBinding.bind(view)

        /**
         * Holds the track from the last bind; it stays null until the first bind, and in that case
         * clicks emit nothing.
         */
        private var track: TrackReview? = null

        var adapter: FlexibleAdapter<*> = adapter

        private var isItemSelected: Boolean = false

        /**
         * The row container and the checkbox both route clicks to this ViewHolder's onClick, so
         * either tap produces the same event.
         */
        init {

            adapter.run {

                binding.trackSelectionContainer.setOnClickListener(this@ViewHolder)
                binding.trackSelectionCheckBox.setOnClickListener(this@ViewHolder)
            }
        }

        fun update(
            track: TrackReview,
            isItemSelected: Boolean

        ) {

            this.track = track
            this.isItemSelected = isItemSelected
        }

        /**
         * super.onClick runs the adapter's own click handling first. The emitted pair then carries
         * the flag as of the last bind, not a toggled value.
         */
        override fun onClick(view: View?) {

            super.onClick(view)

            when(view?.id) {

                R.id.trackSelectionContainer, R.id.trackSelectionCheckBox -> {

                    logD(TAG, "")

                    track?.let { track ->

                        onToggleTrackSelectionCheckBox.onNext(

                            track.id to isItemSelected
                        )
                    }
                }
            }
        }
    }

    companion object {

        private const val TAG = "TRACK_SELECTION_HOLDER"

        const val PAYLOAD_SELECT = "PAYLOAD_SELECT"

        /**
         * One subject is shared by every instance, so subscribers receive taps from all track rows
         * and tell them apart by the id in the pair.
         */
        val onToggleTrackSelectionCheckBox: PublishSubject<Pair<String, Boolean>> = PublishSubject.create()

        val LAYOUT_ID: Int = R.layout.recyclerview_track_selection
    }
}
