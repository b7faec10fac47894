/*
 * Shows the add-tracks screen inside a navigation dialog: newInstance puts the track list ID into
 * the arguments bundle, and onViewCreated hands that whole bundle to AddTracksToTrackListFragment
 * as the dialog's starting content.
 */
package com.galvoto.studio.tracklist.dialogs

import android.os.Bundle
import android.view.View
import com.galvoto.designsystem.R
import com.galvoto.dialogs.NavigationDialogFragment

class AddToTrackListNavDialogFragment : NavigationDialogFragment() {
    companion object {
        fun newInstance(trackListID: Int): AddToTrackListNavDialogFragment {
            val fragment = AddToTrackListNavDialogFragment()
            val bundle = Bundle()
            // Stored in the arguments so the ID survives when Android recreates the fragment.
            bundle.putInt(KEY_TRACKLIST_ID, trackListID)
            fragment.arguments = bundle
            return fragment
        }

        private const val TAG = "ADD_TO_TRACKLIST_NAV_FRAG"
        const val KEY_TRACKLIST_ID = "ID_TRACKLIST_KEY"

        private const val NAME = "AddToTrackListNavigationPopup"
    }

    override val tagName = TAG
    override val propertyName: String
        get() = NAME
    override val isPrivate: Boolean = false
    override var defaultRootIconRes: Int = R.drawable.ic_arrow_narrow_left_line_24


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes the arguments on as they are, so the child receives KEY_TRACKLIST_ID unchanged.
        initFragment(AddTracksToTrackListFragment.newInstance(arguments))
    }
}
