/*
 * Hosts one bulk-edit form inside a navigation dialog, chosen by an action name stored in the
 * arguments. newInstance packs the action and the selected track IDs into a bundle. Once the view
 * exists, loadBulkForm turns the name back into a BulkEditAction, builds the matching form
 * fragment with the same bundle and hands it to initFragment.
 */
package com.galvoto.studio.tracks.dialogs.bulk

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import com.galvoto.designsystem.R
import com.galvoto.dialogs.NavigationDialogFragment
import com.galvoto.forms.FormFragment
import com.galvoto.global.extensions.toArrayList

@Deprecated("Remove after Track Refactor")
class BulkEditNavDialogFragmentOld : NavigationDialogFragment() {

    override val tagName = TAG
    override val propertyName = NAME
    override val isPrivate = false

    @DrawableRes
    override var defaultRootIconRes: Int = R.drawable.ic_close_x_line_24

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadBulkForm()
    }

    private fun loadBulkForm() {
        // valueOf throws IllegalArgumentException for a name that is not an enum constant, while a
        // missing key gives a null action.
        val action = arguments?.getString(KEY_BULK_ACTION)?.let { BulkEditAction.valueOf(it) }
        // Every enum value has a branch, so else only handles a null action, which passes null to
        // initFragment.
        val fragment: FormFragment? = when (action) {
            // Each child receives the whole arguments bundle, which is how it reads
            // KEY_TRACK_LIST.
            BulkEditAction.VISIBILITY -> VisibilityBulkEditFragmentOld.newInstance(arguments)
            BulkEditAction.ARTWORK -> ArtworkBulkEditFragmentOld.newInstance(arguments)
            BulkEditAction.AVAILABILITY -> AvailabilityBulkEditFragment.newInstance(arguments)
            BulkEditAction.FREE_DOWNLOAD -> FreeDownloadBulkEditFragment.newInstance(arguments)
            BulkEditAction.GENRES -> GenreBulkEditFragmentOld.newInstance(arguments)
            BulkEditAction.MOODS -> MoodBulkEditFragmentOld.newInstance(arguments)
            BulkEditAction.DESCRIPTION -> DescriptionBulkEditFragmentOld.newInstance(arguments)
            BulkEditAction.TAGS -> TagsBulkEditFragmentOld.newInstance(arguments)
            BulkEditAction.RELEASE_DATE -> ReleaseDateBulkEditFragment.newInstance(arguments)
            BulkEditAction.COLLABORATORS -> CollaboratorsBulkEditFragment.newInstance(arguments)
            BulkEditAction.TRACK_PRICE -> TrackPriceBulkEditFragment.newInstance(arguments)
            BulkEditAction.VOLOCO_SHARING -> VolocoBulkEditFragmentOld.newInstance(arguments)
            else -> null
        }
        initFragment(fragment)
    }

    /**
     * Constants are written and read back by name, so each one needs a branch in loadBulkForm to
     * open a form.
     */
    enum class BulkEditAction {
        ARTWORK,
        VISIBILITY,
        AVAILABILITY,
        FREE_DOWNLOAD,
        GENRES,
        MOODS,
        DESCRIPTION,
        TAGS,
        RELEASE_DATE,
        COLLABORATORS,
        TRACK_PRICE,
        VOLOCO_SHARING,
    }

    companion object {
        private const val TAG = "BULK_EDIT_NAV_FRAG"
        private const val NAME = "BulkEditNavigationPopup"
        private const val KEY_BULK_ACTION = "BULK_EDIT_ACTION_KEY"
        /**
         * Public because child forms such as AvailabilityBulkEditFragment read the track list with
         * this key.
         */
        const val KEY_TRACK_LIST = "TRACK_LIST_KEY"

        fun newInstance(bulkEditAction: BulkEditAction, trackIDs: List<Int>) = BulkEditNavDialogFragmentOld().apply {
            arguments = Bundle().apply {
                putString(KEY_BULK_ACTION, bulkEditAction.name)
                // Stored as an Integer ArrayList, the type getIntegerArrayList reads back in the
                // child.
                putIntegerArrayList(KEY_TRACK_LIST, trackIDs.toArrayList())
            }
        }
    }
}
