/*
 * Renders one TrackReview as a FlexibleAdapter row whose checkbox, more-options button and drag
 * handle switch on the adapter's selection mode and drag state. The item owns the track and the
 * optional callbacks, and bindViewHolder hands both to the reused ViewHolder through update. The
 * ViewHolder then sends clicks back to the Actions. The adapter identifies items only by the
 * track's id, through equals and hashCode.
 */
package com.galvoto.content.tracks.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.content.R
import com.galvoto.content.databinding.RecyclerviewTrackReviewBinding
import com.galvoto.content.tracks.models.TrackReview
import com.galvoto.global.extensions.dp
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.asConstraintLayoutParams
import com.galvoto.global.extensions.logD
import com.galvoto.views.components.RxDisposer

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * rxDisposer and isToForceHideBadgeVisibility are only passed on to the info view's setTrack. When
 * containerMarginTopBot is set, it replaces the info view's top and bottom margins on every bind.
 */
class TrackReviewHolder(
    private var track: TrackReview,
    private val actions: Actions? = null,
    private var rxDisposer: RxDisposer? = null,
    private var isToForceHideBadgeVisibility: Boolean = false,
    private val containerMarginTopBot: Int? = null
) : AbstractFlexibleItem<TrackReviewHolder.ViewHolder>(), IHolder<TrackReview> {

    // ACTIONS
    interface Actions {
        fun onMoreOptionsClick(track: TrackReview)
        fun onContentClick(position: Int, track: TrackReview)
        /**
         * Called from the checkbox click with the adapter position read at the moment of the
         * click.
         */
        fun toggleTrack(position: Int, track: TrackReview)
    }

    companion object {
        private const val TAG = "TRACK_REVIEW_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_track_review
    }

    // VIEW HOLDER
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

        /**
         * Filled by update on every bind, because the ViewHolder is reused across rows; null until
         * the first bind.
         */
        private var actions: Actions? = null
        private var trackReview: TrackReview? = null
        val binding = RecyclerviewTrackReviewBinding.bind(view)

        init {
            binding.trackReviewCheckBox.setOnClickListener(this)
            binding.trackReviewContainer.setOnClickListener(this)
            binding.trackReviewMoreOptionsButton.setOnClickListener(this)

            // Makes the arrange button FlexibleAdapter's drag handle, so dragging starts from it
            // when handle dragging is enabled.
            setDragHandleView(binding.trackReviewArrangeButton)
        }

        override fun onClick(view: View?) {
            // Lets FlexibleViewHolder run its own click handling first; the track callbacks below
            // fire only once a track has been bound.
            super.onClick(view)
            val trackReview = this.trackReview ?: return
            when (view?.id) {
                // adapterPosition is read at click time, so it reflects moves made after the row
                // was bound.
                R.id.trackReviewContainer -> actions?.onContentClick(adapterPosition, trackReview)
                R.id.trackReviewCheckBox -> actions?.toggleTrack(adapterPosition, trackReview)
                R.id.trackReviewMoreOptionsButton -> actions?.onMoreOptionsClick(trackReview)
            }
        }

        fun update(trackReview: TrackReview, actions: Actions?) {
            this.trackReview = trackReview
            this.actions = actions
        }
    }

    // HOLDER
    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // Selection is active in both multi (2) and single (1) mode
        val isInSelectionMode = adapter?.mode == 2 || adapter?.mode == 1
        // Without an adapter, both isSelected and isDragActive fall back to false.
        val isSelected = adapter?.isSelected(position) ?: false
        val isDragActive = adapter?.isHandleDragEnabled ?: false

        // BIND TRACK
        holder?.update(track, actions)

        // Fill in the view
        holder?.binding?.apply {
            ////////////////////////////////////////////////////////////////////////////////////////
            // Track Review Content
            val areSettingsEnabled = isInSelectionMode

            logD(TAG, "Track ID: ${track.idV2}")
            trackReviewInfoView.setTrack(track, rxDisposer, isToForceHideBadgeVisibility)

            trackReviewCheckBox.visibility = if (areSettingsEnabled) View.VISIBLE else View.GONE
            trackReviewCheckBox.isChecked = isSelected

            // Shown only outside selection mode, with dragging off and callbacks present. For
            // example, mode 0 with drag off and actions set gives VISIBLE; turning drag on hides
            // it and shows the arrange button instead.
            trackReviewMoreOptionsButton.visibility = if (areSettingsEnabled || isDragActive || actions == null) View.GONE else View.VISIBLE

            // With actions null, the row shows neither the arrange nor the more-options button,
            // whatever the drag state.
            trackReviewArrangeButton.visibility = if (isDragActive && !areSettingsEnabled && actions != null) View.VISIBLE else View.GONE

            // Both branches set a colour, so a reused row never keeps the highlight of a
            // previously bound selected row.
            trackReviewContainer.setBackgroundColor(when {
                isSelected -> com.galvoto.global.R.color.appInteractiveSilentBackgroundColor.idToColor(root.context)
                else -> com.galvoto.global.R.color.transparent.idToColor(root.context)
            })

            if (containerMarginTopBot != null) {
                // Start and end margins are kept. For example, containerMarginTopBot 8 sets both
                // top and bottom to 8.dp.
                val params = this.trackReviewInfoView.layoutParams.asConstraintLayoutParams()?.apply {
                    setMargins(marginStart, containerMarginTopBot.dp, marginEnd, containerMarginTopBot.dp)
                }
                // If asConstraintLayoutParams returns null, the existing params are assigned back
                // unchanged.
                this.trackReviewInfoView.layoutParams = params ?: trackReviewInfoView.layoutParams
            }
        }
    }

    override fun getModel() = track

    /** Swaps in a refreshed track (the list updates the row in place after an edit). */
    fun setModel(track: TrackReview) {
        this.track = track
    }

    /**
     * Hashes only the track id, matching equals, so the adapter sees holders of the same track as
     * one item even after setModel swaps in a newer copy.
     */
    override fun hashCode(): Int {
        return model.id.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // The exact class must match first, so a subclass instance never equals this one, even
        // with the same id.
        return other is TrackReviewHolder && model.id == other.model.id
    }
}
