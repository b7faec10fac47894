/*
 * Shows a filter picker for stats: one selectable list of activity types and, when the arguments
 * allow it, a second list of time ranges, both placed in a single FlexibleAdapter shown by a
 * RecyclerView. onCreate reads the starting choices from the arguments and builds the lists,
 * onViewCreated attaches the adapter and sets up the toolbar, and the toolbar's create action
 * publishes the chosen pair on onFilterStats and dismisses the host.
 */
package com.galvoto.studio.stats.dialogs

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.fragments.SuperFragment
import com.galvoto.global.extensions.idToLayout
import com.galvoto.models.stats.ActivityType
import com.galvoto.studio.common.extensions.toMarkerLabel
import com.galvoto.studio.common.holders.FilterListHolder
import com.galvoto.studio.global.stores.FiltersStore
import com.galvoto.studio.stats.models.TimeRange
import com.galvoto.translations.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.subjects.PublishSubject

class FilterStatsDialogFragment : SuperFragment() {

    companion object {
        private const val TAG = "STATS_PICKER_FRAG"
        private const val NAME = "FilterStatsPopup"

        /**
         * Emits the chosen time range and activity type each time the create action succeeds; as a
         * PublishSubject it only reaches observers already subscribed when the value is sent.
         */
        val onFilterStats: PublishSubject<Pair<TimeRange, ActivityType>> = PublishSubject.create()

        /**
         * The bundle is stored as is, so it must use the key constants of
         * FilterStatsNavDialogFragment that onCreate reads.
         */
        fun newInstance(bundle: Bundle?) = FilterStatsDialogFragment().apply {
            arguments = bundle
        }
    }

    override val tagName = TAG
    override val propertyName = NAME

    private lateinit var filterActivityHolder: FilterListHolder<ActivityType>

    private var recyclerView: RecyclerView? = null
    private var isToShowTimeRange = true
    /**
     * Activity type options from FiltersStore, shown in the first list.
     */
    private lateinit var filters: List<ActivityType>
    /**
     * Null when the time range list is hidden, which makes onMenuItemClick fall back to timeRange.
     */
    private var filterTimeRangeHolder: FilterListHolder<TimeRange>? = null

    private lateinit var timeRanges: List<TimeRange>
    /**
     * The starting range from the arguments; with the list hidden, this is the value that gets
     * emitted.
     */
    private var timeRange: TimeRange? = null

    private var activityType = ActivityType.NONE

    private val adapter = FlexibleAdapter<IFlexible<*>>(emptyList())

    /**
     * Without arguments the defaults stay: ActivityType.NONE, no starting range and the time range
     * list shown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            activityType = ActivityType.initWith(it.getString(FilterStatsNavDialogFragment.KEY_ACTIVITY_NAME))
            timeRange = it.getParcelable<TimeRange>(FilterStatsNavDialogFragment.KEY_TIME_RANGE)
            isToShowTimeRange = it.getBoolean(FilterStatsNavDialogFragment.KEY_SHOW_TIME_RANGE)
        }

        timeRanges = FiltersStore.fetchStatsTimeRangeFilters(context)
        filters = FiltersStore.fetchActivityTypeFilters()

        // activity type
        val activityTypeSelected = filters.firstOrNull { it == activityType }
        filterActivityHolder = FilterListHolder(R.string.lb_product_type, filters, activityTypeSelected)
        adapter.addItem(filterActivityHolder)

        // time range
        if (isToShowTimeRange) {
            // Ranges are matched on timeSet rather than by equality, so a passed range is
            // preselected when its timeSet equals that of a stored one; with no match nothing
            // starts selected.
            val selectedRange = timeRanges.firstOrNull { it.timeSet == timeRange?.timeSet }
            filterTimeRangeHolder = FilterListHolder(R.string.lb_time_range, timeRanges, selectedRange)
            adapter.addItem(filterTimeRangeHolder!!)
        }

        // Logs each available range with its label and its start and end dates.
        for (range in timeRanges) {
            Log.d(tagName, "Name: ${range.label} - Start: ${range.fromDate.time.toMarkerLabel()}, End: ${range.toDate.time.toMarkerLabel()}")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return com.galvoto.fragments.R.layout.fragment_recycler_view.idToLayout(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        recyclerView = view.findViewById(com.galvoto.studio.R.id.fragmentRecyclerView)

        super.onViewCreated(view, savedInstanceState)

        recyclerView?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
        }

        setToolbar()
    }

    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        // With no activity type selected the click goes to the superclass and nothing is emitted.
        val filterActivityOptions = filterActivityHolder.model ?: return super.onMenuItemClick(menuItem)
        // The range selected in the list wins; if the list is hidden or nothing is selected, the
        // starting range is used. For example, with the list hidden and a starting range passed
        // in, that range is emitted unchanged, and with neither the click goes to the superclass.
        val timeRanges = filterTimeRangeHolder?.model ?: timeRange ?: return super.onMenuItemClick(menuItem)

        val consume = when (menuItem.itemId) {
            com.galvoto.studio.R.id.actionCreate -> {
                onFilterStats.onNext(Pair(timeRanges, filterActivityOptions))
                navigationCallbacks?.dismissNavFragment()
                true
            }
            else -> super.onMenuItemClick(menuItem)
        }

        return consume
    }

    private fun setToolbar() {
        navigationCallbacks?.setToolbarTitle(getString(R.string.lb_filters))
        prepareToolbarLeftClose()

        navigationCallbacks?.toolbar?.apply {
            // Clears the menu before inflating so that items already on the shared toolbar are not
            // shown twice.
            menu.clear()
            inflateMenu(com.galvoto.studio.R.menu.menu_create_sync)
            setOnMenuItemClickListener(this@FilterStatsDialogFragment)
        }
    }

}
