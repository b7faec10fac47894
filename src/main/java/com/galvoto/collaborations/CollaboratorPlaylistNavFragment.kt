/*
 * Shows the collaboration list for one playlist inside a navigation dialog. `newInstance` stores
 * the playlist id in the arguments bundle, and `onViewCreated` reads it back and hands it to
 * `CollaborationListFragment` as the first screen. Create it through `newInstance` so the id is
 * present.
 */
package com.galvoto.collaborations

import android.os.Bundle
import android.view.View
import com.galvoto.dialogs.NavigationDialogFragment

class CollaboratorPlaylistNavFragment : NavigationDialogFragment() {

    companion object {
        const val TAG = "COLLABORATOR_NAV_FRAG"
        private const val NAME = "CollaboratorNavPopup"

        private const val KEY_PLAYLIST_ID = "KEY_PLAYLIST_ID"

        fun newInstance(playlistId: String): CollaboratorPlaylistNavFragment {
            return CollaboratorPlaylistNavFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_PLAYLIST_ID, playlistId)
                }
            }
        }
    }

    override val tagName: String
        get() = TAG
    override val isPrivate: Boolean
        get() = true
    override val propertyName: String
        get() = NAME
    override var defaultRootIconRes: Int = com.galvoto.designsystem.R.drawable.ic_close_x_line_24

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when arguments are missing or lack the key, for example when the fragment was built
        // with its plain constructor.
        val playlistId = arguments?.getString(KEY_PLAYLIST_ID)
        // A missing id becomes an empty string rather than null, so the list fragment always
        // receives a string.
        initFragment(CollaborationListFragment.newInstance(playlistId = playlistId ?: ""))
    }
}
