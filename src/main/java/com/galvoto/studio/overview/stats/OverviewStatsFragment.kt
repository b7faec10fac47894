/*
 * Shows a list of summary statistics for one time range, each row compared against an earlier
 * period. onCreate reads the range and an optional stat type from the arguments, starts the first
 * load through DashboardStore and subscribes to range choices from TimeSetSheetFragment. Each load
 * clears the adapter and shows a loader, then setScreen turns the pair of QuickStatsCount into one
 * row per non-null field. compareDifference, getSubtitleLabel and getPercentageLabel derive each
 * row's subtitle and percentage kind. Picking a new range records which rows are open, retitles
 * the toolbar and reloads, so timeRangeSet and statsTypes are the state shared by all row
 * building.
 */
package com.galvoto.studio.overview.stats

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.StaticListFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.extensions.addMenuProvider
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.addSubscribe
import com.galvoto.global.extensions.dp
import com.galvoto.global.extensions.idToMenu
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toDecimalNumberFormat
import com.galvoto.global.extensions.toMoneyFormat
import com.galvoto.models.Placeholder
import com.galvoto.models.forms.LabelData
import com.galvoto.models.stats.StatsType
import com.galvoto.studio.R
import com.galvoto.studio.overview.models.OverviewStatData
import com.galvoto.studio.overview.models.QuickStatsCount
import com.galvoto.studio.overview.models.TypePercentage
import com.galvoto.studio.overview.sheets.TimeSetSheetFragment
import com.galvoto.studio.overview.stats.holders.StatsItemHolder
import com.galvoto.studio.stats.api.DashboardStore
import com.galvoto.studio.stats.models.TimeRangeSet
import com.galvoto.views.decorations.ItemSingleLineSeparatorDecorator
import com.galvoto.global.R as GlobalR
import com.galvoto.translations.R.string as LocalizationE

class OverviewStatsFragment : StaticListFragment(), MenuProvider {

    private val statsStore = DashboardStore()

    /**
     * Replaced by the arguments in onCreate and by each new sheet selection; every subtitle, the
     * toolbar title and each row holder read it.
     */
    private var timeRangeSet = TimeRangeSet.LAST_WEEK
    /**
     * Types whose rows open expanded after a load; empty by default, at most one entry from the
     * arguments, later the types of whichever rows were open before a reload.
     */
    private var statsTypes = listOf<StatsType>()

    override val tagName: String = TAG
    override val propertyName = NAME

    override val mainLayout: Layouts = Layouts.SIMPLE


    /**
     * Used as the error state after a failed load, with only an icon and a message set.
     */
    override var placeholder: Placeholder = Placeholder(
        GlobalR.drawable.ic_placeholder_error_64,
        LocalizationE.lb_something_went_wrong,
        null,
        null,
        null,
        null,
        false,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments the defaults above stay in place.
        arguments?.let { bundle ->
            val timeRangeName = bundle.getString(TIME_RANGE_KEY, TimeRangeSet.LAST_WEEK.name)
            // valueOf throws on a name that matches no constant; newInstance always stores an enum
            // name, so its arguments parse.
            timeRangeSet = TimeRangeSet.valueOf(timeRangeName)

            // The key check keeps statsTypes empty when no type was passed, instead of falling
            // back to NET_SALES.
            val statsType = if (bundle.containsKey(STATS_TYPE_KEY)) {
                val typeName = bundle.getString(STATS_TYPE_KEY, StatsType.NET_SALES.name)
                StatsType.valueOf(typeName)
            } else {
                null
            }

            statsType?.let {
                statsTypes = listOf(statsType)
            }
        }

        // Loading starts here, before any view exists, and is bound to onCreateCompositeDisposable
        // like the range subscription below.
        getData()

        addTimeSheetSelectObservable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fragmentRecyclerView?.apply {
            addItemDecoration(
                ItemSingleLineSeparatorDecorator(
                    context,
                    listOf(StatsItemHolder.HeaderViewHolder::class),
                    true,
                    0,
                    16.dp
                )
            )
        }

        updateToolbarTitle()

        addMenuProvider(this)

        // Auto-collapse is off so several rows can stay open at once, which lets
        // updateExpandedItems carry more than one type across a reload.
        adapter.apply {

            expandItemsAtStartUp()
            setAutoCollapseOnExpand(false)
            setAutoScrollOnExpand(true)

        }
    }

    /**
     * Any earlier rows are cleared first, so a reload after a range change never mixes ranges. The
     * consumer gets a pair whose first value is the chosen range and whose second is the
     * comparison period. On error the loader is removed, the placeholder state is shown and a
     * toast carries the error's localized message.
     */
    private fun getData() {

        adapter.clear()

        addLoader()

        statsStore.getAllStats(context, timeRangeSet).addSubscribe(
            compositeDisposable = onCreateCompositeDisposable,
            consumer = {

                removeLoader()

                setScreen(it.first, it.second)

            },
            error = {

                removeLoader()

                showMessage()

                ToastMessageManager.instance.showMessage(
                    context,
                    view,
                    ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
                )
            }
        )

    }

    /**
     * Rows follow this fixed order, and a null field in stats produces no row. The last argument
     * of each call is true only when the current value is positive and the comparison is exactly
     * zero. For example, plays 10 against 0 give a null percentage with the flag set, so the row
     * reads as increased by 10. Plays 0 against 0 give 0.0 with the flag clear, so the row shows
     * no increase. A null comparison field gives a null percentage and a clear flag.
     */
    private fun setScreen(stats: QuickStatsCount, statsCompare: QuickStatsCount) {

        val itemList = mutableListOf<StatsItemHolder>()

        stats.apply {

            //Net Sales
            netSales?.let {
                // Only net sales is shown as money; the other counts use plain toString.
                itemList.add(
                    getOverviewStatsData(
                        StatsType.NET_SALES,
                        it.toMoneyFormat(),
                        compareDifference(
                            it,
                            statsCompare.netSales
                        ),
                        (it > 0.0 && statsCompare.netSales == 0.0)
                    )
                )
            }

            //Plays
            plays?.let {
                itemList.add(
                    getOverviewStatsData(
                        StatsType.PLAYS,
                        it.toString(),
                        compareDifference(
                            it,
                            statsCompare.plays
                        ),
                        (it > 0L && statsCompare.plays == 0L)
                    )
                )
            }

            //Likes
            likes?.let {
                itemList.add(
                    getOverviewStatsData(
                        StatsType.LIKES,
                        it.toString(),
                        compareDifference(
                            it,
                            statsCompare.likes
                        ),
                        (it > 0L && statsCompare.likes == 0L)
                    )
                )
            }

            //Free Downloads
            freeDownloads?.let {
                itemList.add(
                    getOverviewStatsData(
                        StatsType.FREE_DOWNLOAD,
                        it.toString(),
                        compareDifference(
                            it,
                            statsCompare.freeDownloads
                        ),
                        (it > 0L && statsCompare.freeDownloads == 0L)
                    )
                )
            }

            //Reposts
            reposts?.let {
                itemList.add(
                    getOverviewStatsData(
                        StatsType.REPOST,
                        it.toString(),
                        compareDifference(
                            it,
                            statsCompare.reposts
                        ),
                        (it > 0L && statsCompare.reposts == 0L)
                    )
                )
            }

            //Followers
            followers?.let {
                itemList.add(
                    getOverviewStatsData(
                        StatsType.FOLLOW,
                        it.toString(),
                        compareDifference(
                            it,
                            statsCompare.followers
                        ),
                        (it > 0L && statsCompare.followers == 0L)
                    )
                )
            }

            //Comments
            comments?.let {
                itemList.add(
                    getOverviewStatsData(
                        StatsType.COMMENTS,
                        it.toString(),
                        compareDifference(
                            it,
                            statsCompare.comments
                        ),
                        (it > 0L && statsCompare.comments == 0L)
                    )
                )
            }

            //ActiveCampaigns
            activeCampaigns?.let {
                itemList.add(
                    getOverviewStatsData(
                        StatsType.ACTIVE_CAMPAIGNS,
                        it.toString(),
                        compareDifference(
                            it,
                            statsCompare.activeCampaigns
                        ),
                        (it > 0L && statsCompare.activeCampaigns == 0L)
                    )
                )
            }

            //Negotiations
            negotiations?.let {
                itemList.add(
                    getOverviewStatsData(
                        StatsType.NEGOTIATIONS,
                        it.toString(),
                        compareDifference(
                            it,
                            statsCompare.negotiations
                        ),
                        (it > 0L && statsCompare.negotiations == 0L)
                    )
                )
            }
        }

        adapter.apply {
            // New rows go in at position 0, and expandItemsAtStartUp then opens those built with
            // the expanded flag.
            addItems(0, itemList.toList())
            expandItemsAtStartUp()
        }

    }

    /**
     * Wraps one stat into a row holder whose model is keyed by the enum name. The subtitle uses
     * the increased-by text only when the comparison was zero. The final flag opens the row only
     * if its type is in statsTypes and it has histogram stats.
     */
    private fun getOverviewStatsData(
        statsType: StatsType,
        value: String,
        percentageValue: Double?,
        isCompareValueZero: Boolean,
    ): StatsItemHolder =
        StatsItemHolder(
            OverviewStatData(
                statsType.name,
                LabelData(statsType.getStatsTypeLabel()),
                LabelData(null, value),
                LabelData(
                    null,
                    getSubtitleLabel(percentageValue, (if (isCompareValueZero) {
                        String.format(
                            LocalizationE.lb_increased_by_x.idToString(context),
                            value
                        )
                    } else null))
                ),
                getPercentageLabel(percentageValue, isCompareValueZero),
                statsType
            ),
            timeRangeSet,
            activity,
            (statsTypes.contains(statsType) && statsType.hasHistogramStats())
        )

    /**
     * Percent change from compareValue to currentValue. For example, 150 against 100 gives 1.5 ×
     * 100 − 100 = 50.0, and 80 against 100 gives −20.0. Equal values give 0.0, even when both are
     * zero. A zero comparison with a different current value gives null, which avoids division by
     * zero. A null on either side also gives null.
     */
    private fun compareDifference(currentValue: Long?, compareValue: Long?): Double? {
        return when {
            currentValue == null || compareValue == null -> {
                null
            }
            compareValue == currentValue -> {
                0.0
            }
            compareValue == 0L -> {
                null
            }
            else -> {
                (((currentValue.toDouble() / compareValue) * 100) - 100)
            }
        }
    }

    /**
     * Same rules as the Long version, with exact equality on doubles, so values that differ only
     * by rounding still go to the division branch.
     */
    private fun compareDifference(currentValue: Double?, compareValue: Double?): Double? {
        return when {
            currentValue == null || compareValue == null -> {
                null
            }
            compareValue == currentValue -> {
                0.0
            }
            compareValue == 0.0 -> {
                null
            }
            else -> {
                (((currentValue / compareValue) * 100) - 100)
            }
        }
    }

    /**
     * A custom label wins over everything. A null percentage shows the no-percentage text. A
     * positive or negative percentage fills the formatted number with a percent sign and the
     * lowercased range label. Exactly zero uses the range label as it is, not lowercased.
     */
    private fun getSubtitleLabel(percentageValue: Double?, customLabel: String?): String =

        when {
            customLabel != null -> customLabel
            percentageValue == null -> {
                LocalizationE.txt_no_percentagem_available.idToString(
                    context
                )
            }
            percentageValue > 0 -> {
                String.format(
                    LocalizationE.lb_x_increase_in_x.idToString(context),
                    "${percentageValue.toDecimalNumberFormat()}%",
                    timeRangeSet.getTimeRangeLabel(context).lowercase()
                )
            }
            percentageValue < 0 -> {
                String.format(
                    LocalizationE.lb_x_decrease_in_x.idToString(context),
                    "${percentageValue.toDecimalNumberFormat()}%",
                    timeRangeSet.getTimeRangeLabel(context).lowercase()
                )
            }
            else -> {
                String.format(
                    LocalizationE.lb_no_increase_in_x.idToString(context),
                    timeRangeSet.getTimeRangeLabel(context)
                )
            }
        }


    /**
     * The zero-comparison flag is checked before the null test. A positive value against zero is
     * therefore POSITIVE even though compareDifference returned null for it.
     */
    private fun getPercentageLabel(percentageValue: Double?, isCompareValueZero: Boolean) =
        when {
            isCompareValueZero -> {
                TypePercentage.POSITIVE
            }
            percentageValue == null -> {
                null
            }
            percentageValue > 0 -> {
                TypePercentage.POSITIVE
            }
            percentageValue < 0 -> {
                TypePercentage.NEGATIVE
            }
            else -> {
                TypePercentage.NEUTRAL
            }
        }


    private fun updateToolbarTitle() {
        // When mainCallbacks is null the title stays unchanged; otherwise it reads as the
        // statistics label, a dash, then the range label.
        mainCallbacks?.run {
            setNavigationTitle(
                String.format(
                    "%s - %s",
                    LocalizationE.lb_statistics.idToString(context),
                    timeRangeSet.getTimeRangeLabel(context)
                )
            )
        }
    }

    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first leaves the time-range menu as the only one shown by this provider.
        menu.clear()
        R.menu.menu_time_range.idToMenu(inflater, menu)
    }

    override fun onMenuItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Opens the sheet preset to the current range; its choice comes back through the
            // observable set up in addTimeSheetSelectObservable.
            R.id.timeRangeSelect -> {
                mainCallbacks?.run {
                    showBottomSheet(TimeSetSheetFragment.newInstance(timeRangeSet))
                }
                return true
            }
            else -> false
        }
    }


    /**
     * Reselecting the current range does nothing. For a new range, the expanded rows must be
     * captured before getData clears the adapter, or the open rows would be lost.
     */
    private fun addTimeSheetSelectObservable() =  TimeSetSheetFragment.onTimeRangeSelection
        .addObservable(onCreateCompositeDisposable){

            if (it != timeRangeSet) {
                timeRangeSet = it
                updateToolbarTitle()
                updateExpandedItems()
                getData()
            }

        }

    /**
     * Replaces statsTypes with the types of the rows open right now, dropping any type from the
     * arguments whose row was closed. The local val shadows the field, hence the qualified
     * assignment.
     */
    private fun updateExpandedItems() {
        adapter.getExpandedItems().apply {
            val statsTypes = filterIsInstance<StatsItemHolder>()
                .map { it.model.statsType }

            this@OverviewStatsFragment.statsTypes = statsTypes
        }
    }

    companion object {

        private const val NAME = "OverviewStatsScreen"
        private const val TAG = "OVERVIEW_STATS_FRAG"

        private const val TIME_RANGE_KEY = "KEY_TIME_RANGE"
        private const val STATS_TYPE_KEY = "KEY_STATS_TYPE"

        /**
         * Both values are stored by enum name. Leaving statsType null omits its key, which
         * onCreate reads as no row to open.
         */
        fun newInstance(
            timeRangeSet: TimeRangeSet = TimeRangeSet.LAST_WEEK,
            statsType: StatsType? = null
        ): OverviewStatsFragment =
            OverviewStatsFragment().apply {
                arguments = Bundle().apply {
                    putString(TIME_RANGE_KEY, timeRangeSet.name)
                    statsType?.let {
                        putString(STATS_TYPE_KEY, statsType.name)
                    }
                }
            }
    }

}
