/*
 * Wraps the time range filter in a navigation dialog. newInstance stores the given range as a
 * Parcelable under KEY_TIME_RANGE. onViewCreated sets the background and starts
 * FilterDistroEarningsDialogFragment with this same arguments bundle, which reads the range back
 * under that key.
 */
package com.galvoto.studio.earnings.dialogs

import android.os.Bundle
import android.view.View

import com.galvoto.designsystem.R
import com.galvoto.dialogs.NavigationDialogFragment
import com.galvoto.studio.stats.models.TimeRange

class FilterDistroEarningsNavDialogFragment : NavigationDialogFragment() {

    companion object {
        private const val TAG: String = "FILTER_EARNINGS_NAV_FRAG"
        private const val NAME: String = "FilterDistroEarningsNavigationPopup"

        /**
         * This key is public because the inner filter fragment reads its argument with it.
         */
        const val KEY_TIME_RANGE: String = "TIME_RANGE_KEY"

        fun newInstance(timeRange: TimeRange): FilterDistroEarningsNavDialogFragment {
            val f = FilterDistroEarningsNavDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_TIME_RANGE, timeRange)
            f.arguments = bundle
            return f
        }
    }

    override val tagName: String = TAG

    override val propertyName: String = NAME

    /**
     * This is a close icon for the root screen of the dialog.
     */
    override var defaultRootIconRes: Int = R.drawable.ic_close_x_line_24

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBackgroundResColor(com.galvoto.studio.R.color.appFill01BackgroundColor)
        initFragment(FilterDistroEarningsDialogFragment.newInstance(arguments))
    }

}
