/*
 * Hosts one of two filter lists inside a navigation dialog, and which one it hosts depends on the
 * parcelable in its arguments. The typed newInstance overloads each put one payload into a fresh
 * Bundle under its own key. onViewCreated checks the asset key first and the copies key second. It
 * passes the whole arguments Bundle to the matching list fragment through initFragment. The
 * platforms list starts empty and satisfies the FilterCopiesCallbacks contract.
 */
package com.galvoto.beatid.assets.dialogs

import android.os.Bundle
import android.view.View
import com.galvoto.beatid.assets.models.DataRSAssetsFilters
import com.galvoto.beatid.copies.dialogs.FiltersCopiesListFragment
import com.galvoto.beatid.copies.models.CopyPlatform
import com.galvoto.beatid.copies.models.DataRSCopiesFilters
import com.galvoto.dialogs.NavigationDialogFragment

class FiltersRSNavDialogFragment : NavigationDialogFragment(), FilterCopiesCallbacks {

    companion object {
        private const val NAME = "FiltersRMNavigationPopup"

        const val TAG = "FILTERS_RM_NAV_FRAG"
        const val KEY_DATA_ASSET_FILTERS = "DATA_ASSET_FILTERS_KEY"
        const val KEY_DATA_COPIES_FILTERS = "DATA_COPIES_FILTERS_KEY"

        /**
         * When the arguments are null or hold neither key, onViewCreated adds no child fragment.
         */
        fun newInstance(extras: Bundle? = null): FiltersRSNavDialogFragment {
            val retVal =
                FiltersRSNavDialogFragment()

            retVal.arguments = extras

            return retVal
        }

        fun newInstance(dataRSAssetsFilters: DataRSAssetsFilters) = run {
            val extras = Bundle()

            extras.putParcelable(KEY_DATA_ASSET_FILTERS, dataRSAssetsFilters)

            newInstance(extras)
        }

        fun newInstance(dataRSCopiesFilters: DataRSCopiesFilters) = run {
            val extras = Bundle()

            extras.putParcelable(KEY_DATA_COPIES_FILTERS, dataRSCopiesFilters)

            newInstance(extras)
        }
    }

    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val isPrivate: Boolean = true

    override var platforms: List<CopyPlatform> = listOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If both payloads are present, the asset filters win. The child always receives the full
        // arguments Bundle, not just its own payload.
        when {
            this.arguments?.getParcelable<DataRSAssetsFilters>(KEY_DATA_ASSET_FILTERS) != null -> {
                val fragment = FiltersScanAssetsListFragment.newInstance(this.arguments)
                this.initFragment(fragment)
            }

            this.arguments?.getParcelable<DataRSCopiesFilters>(KEY_DATA_COPIES_FILTERS) != null -> {
                val fragment = FiltersCopiesListFragment.newInstance(this.arguments)
                this.initFragment(fragment)
            }
        }
    }
}
