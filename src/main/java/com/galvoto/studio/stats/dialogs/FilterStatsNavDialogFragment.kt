/*
 * Hosts the stats filter screens in a navigation dialog and builds the argument bundle for them.
 * Each newInstance writes its values under the key constants below, and onViewCreated passes that
 * same bundle to a child: FilterShowAllFragment when KEY_VIEW_ALL is true, otherwise
 * FilterStatsDialogFragment.
 */
package com.galvoto.studio.stats.dialogs

import android.os.Bundle
import android.view.View
import com.galvoto.api.stats.models.Filter
import com.galvoto.designsystem.R
import com.galvoto.dialogs.NavigationDialogFragment
import com.galvoto.global.extensions.toArrayList
import com.galvoto.models.stats.ActivityType
import com.galvoto.studio.stats.models.TimeRange

class FilterStatsNavDialogFragment: NavigationDialogFragment() {

    companion object {
        private const val TAG = "FILTER_STATS_NAV_FRAG"
        private const val NAME = "FilterStatsNavigationPopup"

        /**
         * Argument keys shared with the child fragments, which read them back from the forwarded
         * bundle.
         */
        const val KEY_ACTIVITY_NAME = "LICENSE_ID_KEY"
        const val KEY_TIME_RANGE = "TIME_RANGE_KEY"
        const val KEY_SHOW_TIME_RANGE = "SHOW_TIME_RANGE_KEY"

        // Filters All View
        const val KEY_FILTERS = "FILTERS_KEY"
        const val KEY_LABEL = "LABEL_KEY"

        const val KEY_VIEW_ALL = "VIEW_ALL_KEY"

        /**
         * The activity type is stored by enum name and turned back into a value by the child.
         * KEY_VIEW_ALL is not set, so this bundle opens FilterStatsDialogFragment.
         */
        fun newInstance(activityType: ActivityType, timeRange: TimeRange, isToShowTimeRange: Boolean) = FilterStatsNavDialogFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_ACTIVITY_NAME, activityType.name)
                putParcelable(KEY_TIME_RANGE, timeRange)
                putBoolean(KEY_SHOW_TIME_RANGE, isToShowTimeRange)
            }
        }

        /**
         * Sets KEY_VIEW_ALL to true, so this bundle opens FilterShowAllFragment with the given
         * filters and label.
         */
        fun newInstance(activityType: ActivityType, timeRange: TimeRange, filters: List<Filter>, label: String) = FilterStatsNavDialogFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_ACTIVITY_NAME, activityType.name)
                putParcelable(KEY_TIME_RANGE, timeRange)
                putParcelableArrayList(KEY_FILTERS, filters.toArrayList())
                putBoolean(KEY_VIEW_ALL, true)
                putString(KEY_LABEL, label)
            }
        }
    }

    override val tagName = TAG
    override val propertyName = NAME

    override var defaultRootIconRes = com.galvoto.designsystem.R.drawable.ic_close_x_line_24

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBackgroundResColor(com.galvoto.studio.R.color.appFill01BackgroundColor)

        // With no arguments the value is null, and the comparison with true sends that case to
        // FilterStatsDialogFragment.
        val isShowAllFilters = arguments?.getBoolean(KEY_VIEW_ALL, false)
        val showFragment = if (isShowAllFilters == true) {
            FilterShowAllFragment.newInstance(arguments)
        } else {
            FilterStatsDialogFragment.newInstance(arguments)
        }

        initFragment(showFragment)
    }
}
