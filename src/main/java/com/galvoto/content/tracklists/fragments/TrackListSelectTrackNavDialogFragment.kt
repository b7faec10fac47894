/*
 * Shows a track picker inside a navigation dialog. newInstance stores the TrackListReview in the
 * arguments, and onViewCreated reads it back to open TrackListTracksPickerDialogFragment with the
 * review's id.
 */
package com.galvoto.content.tracklists.fragments

import android.os.Bundle
import android.view.View

import com.galvoto.content.tracklists.models.TrackListReview
import com.galvoto.designsystem.R
import com.galvoto.dialogs.NavigationDialogFragment

internal class TrackListSelectTrackNavDialogFragment: NavigationDialogFragment() {

    override val tagName: String
        get() = TAG
    override val propertyName: String
        get() = NAME

    override var defaultRootIconRes: Int = R.drawable.ic_close_x_line_24

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideStepper()
        setBackgroundResColor(com.galvoto.global.R.color.appFill01BackgroundColor)
        // If the argument is missing or is not a TrackListReview, the cast yields null and the
        // picker opens with an empty id.
        val trackListReview = arguments?.getParcelable(KEY_TRACK_LIST) as? TrackListReview
        initFragment(TrackListTracksPickerDialogFragment.newInstance(com.galvoto.translations.R.string.lb_tracks, trackListReview?.id
                        ?: ""))
    }

    internal companion object {
        private const val NAME = "TrackListSelectPopup"
        private const val TAG = "TRACK_LIST_SEL_TRACK_FRAG"
        /**
         * Shared by newInstance and onViewCreated, so both must use this same key.
         */
        internal const val KEY_TRACK_LIST = "TRACK_LIST_KEY"

        fun newInstance(trackListReview: TrackListReview): TrackListSelectTrackNavDialogFragment {
            val tracksDialogFragment = TrackListSelectTrackNavDialogFragment()
            tracksDialogFragment.arguments = Bundle().apply {
                this.putParcelable(KEY_TRACK_LIST, trackListReview) }
            return tracksDialogFragment
        }
    }
}
