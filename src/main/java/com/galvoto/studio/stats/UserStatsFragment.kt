/*
 * Shows a stats screen: a header chart followed by four ranked lists (top tracks, fans, countries,
 * sources), all loaded in one call to StatsStore. onCreate reads the arguments into the selected
 * time range, activity type, optional track, title and object type. It then builds the adapter and
 * fills the request fields in superParams before the first getData. Later user actions arrive
 * through static observables (a list item is picked, a header filter is removed, a show-all result
 * comes back, or the filter dialog returns). Each one updates the holders and calls newRequest,
 * which rebuilds the filters from the header's model, shows loading placeholders and fetches
 * again. superParams.requestFields is the one mutable request shared by every fetch and by
 * showAllAction.
 */
package com.galvoto.studio.stats

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.annotation.StringRes
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.stats.StatsRequestsV3
import com.galvoto.api.stats.models.ActivityTypeAPI
import com.galvoto.api.stats.models.Filter
import com.galvoto.api.stats.models.RequestFields
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.FilteredFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.global.interfaces.ActionBarCallbacks
import com.galvoto.models.Placeholder
import com.galvoto.models.stats.ActivityType
import com.galvoto.studio.R
import com.galvoto.studio.common.extensions.normalizeValues
import com.galvoto.studio.global.stores.FiltersStore
import com.galvoto.studio.stats.dialogs.FilterShowAllFragment
import com.galvoto.studio.stats.dialogs.FilterStatsDialogFragment
import com.galvoto.studio.stats.dialogs.FilterStatsNavDialogFragment
import com.galvoto.studio.stats.holders.StatsDataHolder
import com.galvoto.studio.stats.holders.StatsHeaderHolder
import com.galvoto.studio.stats.models.CountryData
import com.galvoto.studio.stats.models.MusicianData
import com.galvoto.studio.stats.models.SourceData
import com.galvoto.studio.stats.models.StatData
import com.galvoto.studio.stats.models.StatsData
import com.galvoto.studio.stats.models.TimeRange
import com.galvoto.studio.stats.models.TimeRangeSet
import com.galvoto.studio.stats.store.StatsStore
import com.galvoto.views.enums.ViewState
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import com.galvoto.global.R as GlobalR
import com.galvoto.translations.R as TranslationsR

class UserStatsFragment : FilteredFragment<StatsData<*>, StatsRequestsV3.Params>() {

    // Data variables
    private lateinit var selectedActivityType: ActivityType
    /**
     * Assigned on both branches of onCreate before first use, and replaced only by the filter
     * dialog result.
     */
    private lateinit var selectedTimeRange: TimeRange
    /**
     * Built in onCreate from the initial selections; its model holds the active filter items that
     * newRequest turns into request filters.
     */
    private lateinit var statsHeaderHolder: StatsHeaderHolder
    /**
     * Comes only from arguments; when present, the header and the first request are preloaded with
     * this track.
     */
    private var trackData: StatData? = null
    /**
     * The four list holders are created once and reused across requests, so they can be removed
     * from the adapter and added back at fixed positions.
     */
    private val topTracksHolder = StatsDataHolder(TranslationsR.string.lb_top_tracks, showAllAction = ::showAllAction)
    private val topUsersHolder = StatsDataHolder(TranslationsR.string.lb_top_fans, showAllAction = ::showAllAction)
    private val topCountriesHolder =
        StatsDataHolder(TranslationsR.string.lb_top_countries, showAllAction = ::showAllAction)
    private val topSourcesHolder =
        StatsDataHolder(TranslationsR.string.lb_top_sources, showAllAction = ::showAllAction)

    /**
     * Default title, replaced when the arguments carry KEY_SOURCE_TITLE.
     */
    private var titleRes = TranslationsR.string.lb_stats
    private val statsData = StatsStore()
    /**
     * Sent as an OBJECT_TYPE filter only alongside an OBJECT filter, and reset to TRACK whenever a
     * StatData item is selected.
     */
    private var objectType = Filter.ObjectType.TRACK

    /**
     * Placeholder content for the error state; the failure branch of getData calls showMessage.
     */
    override var placeholder = Placeholder(
        icon = GlobalR.drawable.ic_placeholder_error_64,
        title = TranslationsR.string.lb_something_went_wrong
    )

    override val tagName: String
    override val propertyName: String
    override val mainLayout: Layouts
    override var superParams: StatsRequestsV3.Params?

    init {
        tagName = TAG
        propertyName = NAME
        mainLayout = Layouts.SIMPLE
        // Starts with activity PLAYED; onCreate then overwrites the dates, size, filters, activity
        // and unit on these same request fields.
        superParams = StatsRequestsV3.Params.build {
            requestFields = RequestFields(activity = ActivityTypeAPI.PLAYED)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val filters = mutableListOf<Filter>()

        arguments?.let {
            // Time range precedence: the argument first, then the stored filter whose timeSet is
            // LAST_30, then a default TimeRange().
            selectedTimeRange = it.getParcelable<Parcelable>(KEY_FILTER_TIME_RANGE) as? TimeRange
                ?: FiltersStore.fetchStatsTimeRangeFilters(context)
                    .firstOrNull { it.timeSet == TimeRangeSet.LAST_30 } ?: TimeRange()
            selectedActivityType =
                it.getParcelable<Parcelable>(KEY_FILTER_ACTIVITY_TYPE) as? ActivityType ?: ActivityType.PLAYED
            trackData = it.getParcelable(KEY_TRACK_DATA)
            titleRes = if (it.containsKey(KEY_SOURCE_TITLE)) it.getInt(KEY_SOURCE_TITLE) else titleRes

            // valueOf throws for a string that is not an enum name; the newInstance overloads
            // write objectType.name, so the value read back is a valid name.
            objectType = if (it.containsKey(KEY_OBJECT_TYPE)) {
                val objectTypeString = it.getString(KEY_OBJECT_TYPE) ?: "TRACK"
                Filter.ObjectType.valueOf(objectTypeString)
            } else {
                Filter.ObjectType.TRACK
            }
        } ?: run {
            selectedTimeRange =
                FiltersStore.fetchStatsTimeRangeFilters(context)
                    .firstOrNull { it.timeSet == TimeRangeSet.LAST_30 } ?: TimeRange()
            selectedActivityType = ActivityType.PLAYED
        }

        // Built before the adapter because it is the adapter's first item.
        statsHeaderHolder = StatsHeaderHolder(selectedActivityType, selectedTimeRange)

        // Item order is header at 0 and lists at 1 to 4, the same positions loadPlaceholders uses
        // to reinsert removed lists.
        adapter = GalvoToAdapter(emptyList<IFlexible<*>>()).apply {
            addItem(statsHeaderHolder)
            addItem(topTracksHolder)
            addItem(topUsersHolder)
            addItem(topCountriesHolder)
            addItem(topSourcesHolder)
            // Only the header filter button is handled; returning true consumes that click and
            // every other view falls through with false.
            mItemClickListener = FlexibleAdapter.OnItemClickListener { view, _ ->
                when (view.id) {
                    R.id.statsHeaderFilterGalvoToButton -> {
                        mainCallbacks?.showFragment(
                            FilterStatsNavDialogFragment.newInstance(
                                activityType = selectedActivityType,
                                timeRange = selectedTimeRange,
                                isToShowTimeRange = selectedTimeRange.timeSet != TimeRangeSet.CUSTOM
                            )
                        )
                        true
                    }
                    else -> false
                }
            }
        }

        // If user clicks in one track, we have to preload that track to the filters
        trackData?.let { track ->
            // Add track to the header filters
            adapter?.let { safeAdapter ->
                (safeAdapter.currentItems?.filterIsInstance<StatsHeaderHolder>()?.firstOrNull())?.let { header ->
                    header.updateFilters(track)
                    // The header changed in place, so only its row is redrawn.
                    val position = safeAdapter.getGlobalPositionOf(header)
                    safeAdapter.notifyItemChanged(position)
                }
            }

            // A preloaded track yields an OBJECT filter with its id and an OBJECT_TYPE filter. It
            // also yields PROMOTED, but only when isFromPromote is true; null counts as false.
            filters.add(Filter(track.id.toString(), Filter.Type.OBJECT))

            filters.add(Filter(objectType.value.toString(), Filter.Type.OBJECT_TYPE))

            if (track.isFromPromote == true) {
                filters.add(Filter("true", Filter.Type.PROMOTED))
            }
        }

        superParams?.requestFields?.apply {
            fromDate = selectedTimeRange.fromDate
            // Page size is set only here, and newRequest leaves it unchanged.
            size = 20
            toDate = selectedTimeRange.toDate
            this.filters = filters
            activity = selectedActivityType.name.let { ActivityTypeAPI.initWith(it) }

            // TODAY and YESTERDAY are bucketed by hour and every other range by day; newRequest
            // repeats this rule.
            unit = when (selectedTimeRange.timeSet) {
                TimeRangeSet.TODAY,
                TimeRangeSet.YESTERDAY,
                -> RequestFields.StatsUnit.HOUR
                else -> RequestFields.StatsUnit.DAY
            }
        }

        getData()
    }

    // Initial method for filling up the screen
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (mainCallbacks as? ActionBarCallbacks)?.setNavigationTitle(titleRes.idToString(context))
        addFiltersObservables()
    }

    override fun getData() {
        // Without request params nothing is fetched.
        val params = superParams ?: return

        // The result pair carries the chart data in first and a list of top lists in second; each
        // emission is held back 250 ms before processing.
        val statsSubscription = statsData.getFullStats(params).delay(
            250L,
            TimeUnit.MILLISECONDS
        )
            .map {
                // Indexes 0 to 3 map to tracks, fans, countries and sources; a missing index
                // becomes an empty list, which removes that holder.
                handleTopResultsSuccess(
                    it.second.getOrNull(0) ?: emptyList(),
                    topTracksHolder
                )
                handleTopResultsSuccess(
                    it.second.getOrNull(1) ?: emptyList(),
                    topUsersHolder
                )
                handleTopResultsSuccess(
                    it.second.getOrNull(2) ?: emptyList(),
                    topCountriesHolder
                )
                handleTopResultsSuccess(
                    it.second.getOrNull(3) ?: emptyList(),
                    topSourcesHolder
                )

                // Re-paired as (original, chart data), so the subscriber's it.second is the chart
                // series.
                return@map it to it.first
            }.observeOn(AndroidSchedulers.mainThread()).subscribe({
                // Runs on the main thread: the chart values are normalized against the selected
                // range's start and end dates before the header is redrawn.
                statsHeaderHolder.update(
                    it.second.normalizeValues(
                        startDate = selectedTimeRange.fromDate,
                        endDate = selectedTimeRange.toDate
                    ), selectedActivityType, selectedTimeRange
                )
                // Update adapter
                adapter?.notifyDataSetChanged()
            }, {
                // On failure the error placeholder is shown and the error's localized text is
                // shown as a toast.
                showMessage()

                ToastMessageManager.getInstance().showMessage(
                    context,
                    view,
                    ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
                )

                TAG.logD("getData")
            })

        onCreateViewCompositeDisposable?.add(statsSubscription)
    }

    private fun addFiltersObservables() {
        // A picked list item becomes a header filter and the data is fetched again.
        StatsDataHolder.onFilterItemSelected.addObservable(onCreateViewCompositeDisposable) {
            statsHeaderHolder.updateFilters(it)

            if (it is StatData) {
                objectType = Filter.ObjectType.TRACK
            }
            newRequest()
        }

        // A filter removed from the header is unselected in all four lists before refetching.
        StatsHeaderHolder.onFilterItemDeSelected.addObservable(onCreateViewCompositeDisposable) {
            topTracksHolder.clearSelection(it)
            topUsersHolder.clearSelection(it)
            topCountriesHolder.clearSelection(it)
            topSourcesHolder.clearSelection(it)

            newRequest()
        }

        // The pair is (list label, picked StatsData); a result with null data is ignored entirely.
        FilterShowAllFragment.onFilterShowAll.addObservable(onCreateViewCompositeDisposable) {
            it.second.data?.let { data ->
                statsHeaderHolder.updateFilters(data)

                if (data is StatData) {
                    objectType = Filter.ObjectType.TRACK
                }
                updateStatsHolder(it.first, it.second)
                newRequest()
            }
        }

        // Refetches only when the time set or activity changed; two different CUSTOM ranges share
        // the same timeSet, so choosing a new custom range with the same activity triggers
        // nothing.
        FilterStatsDialogFragment.onFilterStats.addObservable(onCreateViewCompositeDisposable) {
            if (it.first.timeSet != selectedTimeRange.timeSet || it.second != selectedActivityType) {
                selectedActivityType = it.second
                selectedTimeRange = it.first

                // Old list contents are cleared so the previous range's rows are not shown while
                // loading.
                topTracksHolder.clearData()
                topUsersHolder.clearData()
                topCountriesHolder.clearData()
                topSourcesHolder.clearData()

                newRequest()
            }
        }
    }

    /**
     * The label is the localized text that showAllAction passed to the dialog, so it is compared
     * against the same strings; an unknown label does nothing.
     */
    private fun updateStatsHolder(label: String, statsData: StatsData<StatsProperties>) {
        when (label) {
            TranslationsR.string.lb_top_tracks.idToString(context) -> topTracksHolder.addHolder(
                statsData,
                selectedActivityType
            )
            TranslationsR.string.lb_top_fans.idToString(context) -> topUsersHolder.addHolder(
                statsData,
                selectedActivityType
            )
            TranslationsR.string.lb_top_countries.idToString(context) -> topCountriesHolder.addHolder(
                statsData,
                selectedActivityType
            )
            TranslationsR.string.lb_top_sources.idToString(context) -> topSourcesHolder.addHolder(
                statsData,
                selectedActivityType
            )
            else -> {
            }
        }
    }



    /**
     * Rebuilds the shared request from the current selections and header filters, then shows
     * placeholders and fetches.
     */
    private fun newRequest() {
        superParams?.requestFields?.apply {
            activity = ActivityTypeAPI.initWith(selectedActivityType.name)

            // Update filters from parent header
            val filters = mutableListOf<Filter>()
            var isPromoted = false
            // Each header item maps to one filter by type and other types are skipped. For
            // example, MusicianData plus CountryData give ACTOR and COUNTRY filters, and since
            // there is no OBJECT filter, no OBJECT_TYPE filter is added.
            statsHeaderHolder.getModel().forEach { properties ->
                filters.add(
                    when (properties) {
                        is MusicianData -> Filter(
                            properties.profile.idV2.toString(),
                            Filter.Type.ACTOR
                        )
                        is StatData -> {
                            // Overwritten on every StatData, so the last one in the model decides
                            // whether PROMOTED is added.
                            isPromoted = properties.isFromPromote ?: false
                            Filter(properties.id.toString(), Filter.Type.OBJECT)
                        }
                        is CountryData -> Filter(properties.iso, Filter.Type.COUNTRY)
                        is SourceData -> Filter(properties.id, Filter.Type.SOURCE)

                        else -> null
                    } ?: return@forEach
                )
            }

            this.filters = filters.toMutableList()
            // OBJECT_TYPE is added once when any OBJECT filter exists, however many there are.
            this.filters.find { it.type == Filter.Type.OBJECT }?.let {
                this.filters.add(Filter(objectType.value.toString(), Filter.Type.OBJECT_TYPE))
            }

            if (isPromoted) {
                this.filters.add(Filter("true", Filter.Type.PROMOTED))
            }

            unit = when (selectedTimeRange.timeSet) {
                TimeRangeSet.TODAY,
                TimeRangeSet.YESTERDAY,
                -> RequestFields.StatsUnit.HOUR
                else -> RequestFields.StatsUnit.DAY
            }
            toDate = selectedTimeRange.toDate
            fromDate = selectedTimeRange.fromDate
        }
        // Placeholders go in before the fetch, so lists removed by an earlier empty result show as
        // loading again.
        loadPlaceholders()
        getData()
    }

    private fun loadPlaceholders() {
        adapter?.let {
            // The header state is set directly, and the adapter is redrawn once after all four
            // holders are queued.
            statsHeaderHolder.state = ViewState.LOADING
            addHolderIfNeeded(topTracksHolder, 1)
            addHolderIfNeeded(topUsersHolder, 2)
            addHolderIfNeeded(topCountriesHolder, 3)
            addHolderIfNeeded(topSourcesHolder, 4)

            it.notifyDataSetChanged()
        }
    }

    // region Result handlers
    private fun handleTopResultsSuccess(
        data: List<StatsData<StatsProperties>>,
        holder: StatsDataHolder
    ) {
        // Read before posting to the UI thread, so every holder is compared with the same filter
        // snapshot.
        val selectedData = statsHeaderHolder.getModel()
        // This runs inside the map step, before observeOn, so any adapter change is posted to the
        // UI thread.
        if (data.isEmpty()) {
            removeHolder(holder)
        } else {
            activity?.runOnUiThread {
                holder.update(data, selectedData, selectedActivityType)
            }
        }
    }

    private fun removeHolder(holder: StatsDataHolder) {
        activity?.runOnUiThread {
            adapter?.run {
                // Removes the holder at its current position in the adapter.
                removeItem(getGlobalPositionOf(holder))
            }
        }
    }

    private fun addHolderIfNeeded(holder: StatsDataHolder, position: Int) {
        // The state changes at once; only the adapter insertion is posted to the UI thread.
        holder.state = ViewState.LOADING
        activity?.runOnUiThread {
            adapter?.run {
                // The contains check keeps a holder that is already shown from being added twice.
                if (!contains(holder)) {
                    addItem(position, holder)
                }
            }
        }
    }
    // endregion

    // region Click Actions
    fun showAllAction(@StringRes labelRes: Int) {
        // Opens the dialog with a copy of the current request filters and the label text, which
        // comes back through onFilterShowAll into updateStatsHolder.
        mainCallbacks?.showFragment(
            FilterStatsNavDialogFragment.newInstance(
                activityType = selectedActivityType,
                timeRange = selectedTimeRange,
                filters = superParams?.requestFields?.filters?.toList() ?: emptyList(),
                label = labelRes.idToString(context)
            )
        )
    }
    // endregion

    companion object {
        /**
         * Argument keys read in onCreate and written by the newInstance overloads.
         */
        private const val KEY_FILTER_TIME_RANGE = "FILTER_TIME_RANGE_KEY"
        private const val KEY_FILTER_ACTIVITY_TYPE = "FILTER_ACTIVITY_TYPE_KEY"
        private const val KEY_TRACK_DATA = "TRACK_DATA_FILTER_KEY"
        private const val KEY_SOURCE_TITLE = "SOURCE_TITLE_KEY"
        private const val KEY_OBJECT_TYPE = "OBJECT_TYPE_KEY"
        private const val NAME = "UserStatsScreen"
        private const val TAG = "USER_STATS_FRAG"

        /**
         * Only the time range is preset; the activity falls back to PLAYED and no track is
         * preloaded.
         */
        fun newInstance(timeRange: TimeRange) = newInstance(Bundle().apply {
            putParcelable(KEY_FILTER_TIME_RANGE, timeRange)
        })

        /**
         * Preloads a track and object type; the time range falls back to the stored LAST_30
         * filter.
         */
        fun newInstance(trackData: StatData, objectType: Filter.ObjectType) =
            newInstance(Bundle().apply {
                putParcelable(KEY_TRACK_DATA, trackData)
                putString(KEY_OBJECT_TYPE, objectType.name)
            })

        /**
         * A null bundle takes the no-arguments branch of onCreate.
         */
        fun newInstance(bundle: Bundle? = null) = UserStatsFragment().apply {
            arguments = bundle
        }

        /**
         * Presets every argument, including the title resource used for the navigation title.
         */
        fun newInstance(
            sourceTitleRes: Int,
            activityType: ActivityType,
            timeRange: TimeRange,
            statData: StatData,
            objectType: Filter.ObjectType,
        ) = newInstance(Bundle().apply {
            putParcelable(KEY_FILTER_ACTIVITY_TYPE, activityType)
            putParcelable(KEY_FILTER_TIME_RANGE, timeRange)
            putParcelable(KEY_TRACK_DATA, statData)
            putInt(KEY_SOURCE_TITLE, sourceTitleRes)
            putString(KEY_OBJECT_TYPE, objectType.name)
        })
    }

}
