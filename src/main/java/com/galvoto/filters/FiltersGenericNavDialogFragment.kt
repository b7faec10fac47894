/*
 * Shows a generic filter list inside a navigation dialog. newInstance packs the filter content and
 * selectors into arguments using FiltersListFragment's bundle format. Once the dialog's view
 * exists, those same arguments build the FiltersListFragment that becomes the dialog's first
 * screen.
 */
package com.galvoto.filters

import android.os.Bundle
import android.view.View
import com.galvoto.dialogs.NavigationDialogFragment
import com.galvoto.filters.models.DataContentGenericFilters
import com.galvoto.models.interfaces.presentation.DataSingleSelectionList

class FiltersGenericNavDialogFragment : NavigationDialogFragment() {
    override val tagName = TAG
    override val propertyName = NAME

    companion object {
        private const val NAME = "FiltersCTNavigationPopup"
        const val TAG = "FILTERS_CT_NAV_FRAG"

        fun newInstance(
            dataContentFilters: DataContentGenericFilters,
            dataSelectors: List<DataSingleSelectionList>
        ): FiltersGenericNavDialogFragment {
            val fragment = FiltersGenericNavDialogFragment()
            fragment.arguments = FiltersListFragment.getBundle(dataContentFilters, dataSelectors)
            return fragment
        }
    }

    override val isPrivate = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run after super.onViewCreated, and it reuses the unchanged arguments so the
        // inner list reads the bundle that getBundle built.
        initFragment(FiltersListFragment.newInstance(arguments))
    }
}
