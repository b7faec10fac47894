/*
 * Hosts the sales filter screen inside a navigation dialog. newInstance packs the current
 * SalesFilters and the details flag into a Bundle under the companion keys. onViewCreated sets the
 * background and passes its own arguments to FilterSalesDialogFragment, which reads them back with
 * those same keys, so a key change has to hold for both classes.
 */
package com.galvoto.studio.sales.dialogs

import android.os.Bundle
import android.view.View

import com.galvoto.designsystem.R
import com.galvoto.dialogs.NavigationDialogFragment
import com.galvoto.studio.sales.models.SalesFilters

class FilterSalesNavDialogFragment: NavigationDialogFragment() {

    companion object {
        private const val TAG = "FILTER_SALES_NAV_FRAG"
        private const val NAME = "FilterSalesNavigationPopup"

        const val KEY_TYPE_NAME = "TYPE_KEY"
        const val KEY_SOURCE_NAME = "SOURCE_KEY"
        const val KEY_TIME_RANGE = "TIME_RANGE_KEY"
        const val KEY_IS_DETAILS = "IS_DETAILS_KEY"

        fun newInstance(salesFilters: SalesFilters, isDetails: Boolean): FilterSalesNavDialogFragment {
            val fragment = FilterSalesNavDialogFragment()

            val bundle = Bundle().apply {
                // The type is stored by its value and the source by its enum name, matching the
                // initWith calls that decode them in FilterSalesDialogFragment.
                putString(KEY_TYPE_NAME, salesFilters.selectedProductType.value)
                putString(KEY_SOURCE_NAME, salesFilters.selectedProductSource.name)
                putParcelable(KEY_TIME_RANGE,salesFilters.selectedTimeRange)
                putBoolean(KEY_IS_DETAILS, isDetails)
            }

            fragment.arguments = bundle
            return fragment
        }
    }

    override var defaultRootIconRes: Int = R.drawable.ic_close_x_line_24
    override val tagName: String get() = TAG
    override val propertyName: String get() = NAME

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setBackgroundResColor(com.galvoto.studio.R.color.appFill01BackgroundColor)

        // The inner fragment receives this fragment's arguments as they are, so it sees exactly
        // the keys written in newInstance.
        initFragment(FilterSalesDialogFragment.newInstance(arguments))
    }

}
