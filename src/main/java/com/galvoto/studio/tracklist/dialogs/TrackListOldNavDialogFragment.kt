/*
 * Hosts the track list creation screen inside a navigation dialog and hands it an optional track
 * list and an optional list of track ids. newInstance packs whichever values are given into the
 * arguments bundle. After the view is created, onViewCreated sets the dialog background and passes
 * that same bundle to CreateTrackListFragment.newInstance as the dialog's content.
 */
package com.galvoto.studio.tracklist.dialogs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.galvoto.dialogs.NavigationDialogFragment
import com.galvoto.global.extensions.toArrayList
import com.galvoto.studio.R
import com.galvoto.studio.tracklist.models.TrackList

/**
 * This is the fragment that is responsible for the Track Lists Navigation View
 */
class TrackListOldNavDialogFragment : NavigationDialogFragment() {

    companion object {

        private const val TAG = "TRACK_LIST_NAV_FRAG"
        private const val NAME = "TrackListNavigationPopup"

        const val KEY_TRACK_LIST = "TRACK_LIST_KEY"
        const val KEY_TRACK_IDS = "TRACK_IDS_KEY"


        /**
         * Both parameters are optional, and a null value leaves its key out, so with no arguments
         * the bundle is empty but still set.
         */
        fun newInstance(trackList: TrackList? = null, tracksIDS: List<Int>? = null): TrackListOldNavDialogFragment {
            return TrackListOldNavDialogFragment().apply {
                val bundle = Bundle()
                trackList?.let { bundle.putParcelable(KEY_TRACK_LIST, it) }
                // The ids are turned into an ArrayList because Bundle.putIntegerArrayList only
                // accepts that type.
                tracksIDS?.let { bundle.putIntegerArrayList(KEY_TRACK_IDS, it.toArrayList()) }
                arguments = bundle
            }
        }

    }

    override val tagName = TAG
    override val propertyName = NAME
    override val isPrivate = false


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBackgroundResColor(R.color.appFill01BackgroundColor)
        // The dialog's own arguments are passed through unchanged, so the child gets the bundle
        // built in newInstance, keys included.
        initFragment(CreateTrackListFragment.newInstance(arguments) as Fragment)
    }

}
