/*
 * Hosts the collaboration filter screen inside a navigation dialog. newInstance stores the given
 * DataCollaborationFilters as a parcel under KEY_DATA_COLLAB_FILTERS. onViewCreated then starts
 * FiltersCollaborationsFragment with that same arguments bundle, whose initForm reads the filters
 * back by this key.
 */
package com.galvoto.content.collaborations.dialogs

import android.os.Bundle
import android.view.View

import com.galvoto.content.collaborations.models.DataCollaborationFilters
import com.galvoto.dialogs.NavigationDialogFragment

class FiltersCollaborationsNavDialogFragment : NavigationDialogFragment() {

    companion object {

        private const val NAME = "FiltersCollabNavigationPopup"
        const val TAG = "FILTERS_COLLAB_NAV_FRAG"
        const val KEY_DATA_COLLAB_FILTERS = "DATA_FILTERS_COLLAB_KEY"

        fun newInstance(extras: Bundle? = null): FiltersCollaborationsNavDialogFragment {
            val dialog = FiltersCollaborationsNavDialogFragment()
            dialog.arguments = extras
            return dialog
        }

        fun newInstance(dataCollaborationFilters: DataCollaborationFilters):
            FiltersCollaborationsNavDialogFragment {
            return newInstance(Bundle().apply {
                putParcelable(KEY_DATA_COLLAB_FILTERS, dataCollaborationFilters)
            })
        }
    }

    override val tagName: String
        get() = TAG
    override val propertyName: String
        get() = NAME
    override val isPrivate: Boolean
        get() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without filters under that key, no inner fragment is started.
        if (arguments?.getParcelable<DataCollaborationFilters>(KEY_DATA_COLLAB_FILTERS) != null) {
            initFragment(FiltersCollaborationsFragment.newInstance(arguments))
        }
    }

}
