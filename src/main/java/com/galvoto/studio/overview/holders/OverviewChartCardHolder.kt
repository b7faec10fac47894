/*
 * A FlexibleAdapter item that draws an overview card with a plays chart, quick-stat cards compared
 * against an earlier period, several banners, and buttons that lead to stats and sales. On the
 * first bind after creation or after changeSelectData, it starts two RxJava requests through
 * DashboardStore: zipped quick-stat counts for the current and comparison ranges, and a plays
 * histogram. Both requests write into the shared chartCartData, and state becomes LOADED only once
 * chartCartData.isDataComplete() returns true. A response is discarded if the selected time set
 * changed while it was in flight. The item keeps the last bound ViewHolder so async callbacks can
 * redraw the card without a rebind.
 */
package com.galvoto.studio.overview.holders

import android.app.Activity
import android.util.Log
import android.view.View

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.galvoto.api.stats.models.StatsTimeUnitType
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.toBigNumberFormat
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.global.rx.SuccessAndDisposeSingleObserver
import com.galvoto.impact.ImpactWrapper
import com.galvoto.mainuser.GlobalExposedConfigurationManager
import com.galvoto.models.auth.AbFeature
import com.galvoto.models.stats.StatsType
import com.galvoto.models.subscriptions.models.SubscriptionCTAType
import com.galvoto.studio.R
import com.galvoto.studio.account.extensions.getDowngradeBannerPrimaryAction
import com.galvoto.studio.account.extensions.getDowngradeBannerSecondaryAction
import com.galvoto.studio.account.extensions.getDowngradeData
import com.galvoto.studio.common.extensions.normalizeValues
import com.galvoto.studio.databinding.RecyclerviewOverviewChartCardBinding
import com.galvoto.studio.extensions.openSubscriptionSheet
import com.galvoto.studio.global.stores.MainUser
import com.galvoto.studio.overview.extensions.getCompareTimeRangeSet
import com.galvoto.studio.overview.models.ChartCartData
import com.galvoto.studio.overview.models.QuickStatsCount
import com.galvoto.studio.overview.sheets.TimeSetSheetFragment
import com.galvoto.studio.sales.fragments.SalesFragment
import com.galvoto.studio.stats.UserStatsFragment
import com.galvoto.studio.stats.api.DashboardStore
import com.galvoto.studio.stats.models.TimeRange
import com.galvoto.studio.stats.models.TimeRangeSet
import com.galvoto.views.enums.ViewState

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

import java.util.Date

/**
 * The item identifies itself by the selected TimeRange. It carries its own view state and billing
 * flag, and these decide which parts of the card are visible.
 */
class OverviewChartCardHolder(private var activity: Activity?, private var state: ViewState = ViewState.LOADING, var timeRangeSet: TimeRange, var isValidBilling: Boolean) :
    AbstractFlexibleItem<OverviewChartCardHolder.ViewHolder>(), IHolder<TimeRange> {
    /**
     * The holder from the most recent bind, which the async callbacks use to redraw the card. It
     * stays null until the first bind.
     */
    private var viewHolder: ViewHolder? = null
    /**
     * Shared result store for both requests; its selected range starts as the constructor's
     * timeRangeSet.
     */
    val chartCartData = ChartCartData(selectedTimeRange = timeRangeSet)
    /**
     * Each item creates its own DashboardStore, so cards do not share request state.
     */
    private val statsStore = DashboardStore()
    /**
     * While this is true, the next bind starts fetching. updateInfo clears it, and
     * changeSelectData sets it again.
     */
    private var isFirstTime = true

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?
    ) {
        // The safe cast yields null when the activity does not implement MainActivityCallbacks,
        // and every later use goes through ?., so the card's actions then do nothing.
        val mainActivityCallbacks = activity as? MainActivityCallbacks
        viewHolder = holder
        // Only the first bind after construction or a selection change fetches data; rebinds from
        // scrolling reuse whatever chartCartData already holds.
        if (isFirstTime) {
            updateInfo()
        }
        viewHolder = holder
        // The holder gets the current time set so its options click can open the time-set sheet
        // preselected.
        holder?.update(mainActivityCallbacks, chartCartData.selectedTimeRange.timeSet)
        updateView(holder)
    }

    /**
     * Two items are equal only when they are the same instance or their models are the same
     * TimeRange reference; structurally equal ranges held in different objects still compare as
     * different.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as OverviewChartCardHolder
        return model === other.model
    }

    /**
     * This agrees with equals because equal items share one model reference and so one hash.
     */
    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    /**
     * The model is read live from chartCartData, so changeSelectData changes both this item's
     * equality and its hash.
     */
    override fun getModel(): TimeRange {
        return chartCartData.selectedTimeRange
    }

    private fun updateInfo() {
        // The flag is cleared before the requests start, so a rebind while they are in flight does
        // not start a second pair.
        isFirstTime = false
        getStatsCount()
        getPlaysHistograms()
    }

    /**
     * Every toggle depends only on state plus the user, billing and feature flags. LOADED and FAIL
     * both show content, and FAIL shows whatever data arrived or the zero defaults.
     */
    private fun updateView(holder: ViewHolder?) {
        if (holder != null && holder.binding != null) {
            when (state) {
                ViewState.LOADED, ViewState.FAIL -> {
                    holder.binding.shimmerChartContainer.changeVisibility(false)
                    holder.binding.overviewChartCardView.changeVisibility(true)
                    holder.binding.overviewBackgroundView.changeVisibility(true)
                    holder.binding.overviewChartCardStatsLoadingButtonView.changeVisibility(true)
                    holder.binding.overviewChartCardSalesLoadingButtonView.changeVisibility(true)
                    holder.binding.overviewChartQuickStatsLabelTextView.changeVisibility(true)
                    // The rest of the card is only shown for a signed-in user with an account
                    MainUser.user?.account?.let { account ->
                        val (downgradeSource, downgradeInfoModel) = account.getDowngradeData(holder.binding.overviewDowngradeView.context)
                        // The primary and secondary actions are built from the same possibly-null
                        // callbacks, so without them the banner buttons have no target.
                        val primaryCTA = account.getDowngradeBannerPrimaryAction(activity as? MainActivityCallbacks)
                        val secondaryCTA = account.getDowngradeBannerSecondaryAction(activity as? MainActivityCallbacks)
                        // The banner is visible only when getDowngradeData returns a source, and
                        // it gets data only when the info model is non-null.
                        holder.binding.overviewDowngradeView.changeVisibility(downgradeSource != null)
                        downgradeInfoModel?.let { holder.binding.overviewDowngradeView.setData(it, primaryCTA, secondaryCTA) }
                        // The billing view receives false here and true in the loading branch. Its
                        // visibility in both branches follows only !isValidBilling.
                        holder.binding.overviewBillingInformationView.updateView(false)
                        holder.binding.overviewBillingInformationView.setMainActivityCallback(activity as? MainActivityCallbacks)
                        holder.binding.overviewBillingInformationView.changeVisibility(!isValidBilling)
                        // This banner needs both the A/B feature and a paying user.
                        holder.binding.overviewBlackFridayBannerView.changeVisibility(
                            MainUser.getInstance().hasAbFeature(AbFeature.BLACK_FRIDAY_STUDIO) && MainUser.getInstance().isPayingUser()
                        )
                        holder.binding.overviewImpactBannerView.setupView()
                        // The impact banner needs the feature flag and isImpactValid being exactly
                        // true; a null anywhere in that chain hides it.
                        holder.binding.overviewImpactBannerView.changeVisibility(
                            MainUser.getInstance().hasAbFeature(AbFeature.IMPACT) && ImpactWrapper.impactStoreApplied.impactData?.producer?.isImpactValid == true
                        )
                        holder.binding.overviewChartQuickStatsOptionsTextView.changeVisibility(true)
                        holder.binding.overviewChartQuickStatsOptionsTextView.text =
                            chartCartData.selectedTimeRange.timeSet.getTimeRangeLabel(holder.binding.root.context)
                        holder.binding.overviewChartCardView.changeVisibility(true)
                        // A null playsValue is drawn as "0", for example before the histogram
                        // request has answered.
                        holder.binding.overviewChartCardView.updateChart(
                            chartCartData.playsValue ?: "0", chartCartData.playsHistogram, chartCartData.selectedTimeRange
                        )
                        holder.binding.overviewStatsView.changeVisibility(true)
                        holder.binding.overviewStatsView.setView(chartCartData.selectedTimeRange)
                        // The cards combine the current counts with compareStats from the
                        // comparison-period request.
                        holder.binding.overviewStatsView.addCards(activity, chartCartData.statsCount, chartCartData.compareStats)
                        // Configuration is read at click time, not at bind time. When statistics
                        // cannot be used, the subscription sheet opens with ID_STATS_SUBSCRIPTION;
                        // otherwise the stats screen opens for the selected range.
                        holder.binding.overviewChartCardStatsLoadingButtonView.setAction {
                            val mainActivityCallbacks: MainActivityCallbacks? = activity as? MainActivityCallbacks
                            if (!GlobalExposedConfigurationManager.getInstance().globalExposedConfiguration.statistics.canUse) {
                                mainActivityCallbacks?.openSubscriptionSheet(
                                    SubscriptionCTAType.STATS, ID_STATS_SUBSCRIPTION
                                )
                            } else {
                                mainActivityCallbacks?.pushFragment(
                                    UserStatsFragment.newInstance(
                                        chartCartData.selectedTimeRange
                                    )
                                )
                            }
                        }
                        // Sales follows the same gate with the sales flag and
                        // ID_SALES_SUBSCRIPTION.
                        holder.binding.overviewChartCardSalesLoadingButtonView.setAction {
                            val mainActivityCallbacks: MainActivityCallbacks? = activity as? MainActivityCallbacks
                            if (!GlobalExposedConfigurationManager.getInstance().globalExposedConfiguration.sales.canUse) {
                                mainActivityCallbacks?.openSubscriptionSheet(
                                    SubscriptionCTAType.SALES, ID_SALES_SUBSCRIPTION
                                )
                            } else {
                                mainActivityCallbacks?.pushFragment(
                                    SalesFragment.newInstance(
                                        chartCartData.selectedTimeRange
                                    )
                                )
                            }
                        }
                    }
                }
                // COMPLETE is drawn like LOADING: shimmer on, and content and banners hidden.
                ViewState.LOADING, ViewState.COMPLETE -> {
                    holder.binding.shimmerChartContainer.changeVisibility(true)
                    holder.binding.overviewChartCardView.changeVisibility(false)
                    holder.binding.overviewChartQuickStatsOptionsTextView.changeVisibility(false)
                    holder.binding.overviewBackgroundView.changeVisibility(false)
                    holder.binding.overviewChartQuickStatsLabelTextView.changeVisibility(false)
                    holder.binding.overviewStatsView.changeVisibility(false)
                    holder.binding.overviewChartCardStatsLoadingButtonView.changeVisibility(false)
                    holder.binding.overviewChartCardSalesLoadingButtonView.changeVisibility(false)
                    holder.binding.overviewBillingInformationView.updateView(true)
                    holder.binding.overviewBillingInformationView.setMainActivityCallback(activity as? MainActivityCallbacks)
                    holder.binding.overviewBillingInformationView.changeVisibility(!isValidBilling)
                    holder.binding.overviewDowngradeView.changeVisibility(false)
                    holder.binding.overviewBlackFridayBannerView.changeVisibility(false)
                    holder.binding.overviewImpactBannerView.changeVisibility(false)
                }
            }
        }
    }

    /**
     * State stays unchanged until chartCartData reports complete data. A FAIL set by an error
     * callback is therefore replaced with LOADED once the data is complete.
     */
    internal fun updateViewState() {
        if (chartCartData.isDataComplete()) {
            state = ViewState.LOADED
        }
    }

    /**
     * Nothing here redraws or fetches; the next bindViewHolder sees isFirstTime and calls
     * updateInfo, so the caller has to get the adapter to rebind this item.
     */
    fun changeSelectData(timeRangeSet: TimeRange) {
        chartCartData.resetData()
        state = ViewState.LOADING
        isFirstTime = true
        chartCartData.selectedTimeRange = timeRangeSet
        this.timeRangeSet = timeRangeSet
    }

    /**
     * Redrawing only when LOADED keeps the shimmer up while just one of the two responses has
     * arrived.
     */
    internal fun updateSelf() {
        if (state == ViewState.LOADED) {
            updateView(viewHolder)
        }
    }

    private fun getStatsCount() {
        // This is captured so the callback can recognise a response for a range that is no longer
        // selected.
        val newTimeSet = chartCartData.selectedTimeRange.timeSet
        // The comparison range may be null, and then both of its dates fall back to the current
        // time.
        val previousTimeSet = newTimeSet.getCompareTimeRangeSet()

        // An error becomes an empty QuickStatsCount, so one failing request still lets the zip
        // emit with the other's result.
        val currentDataSource = statsStore.getDashboardQuickStatsCount(chartCartData.selectedTimeRange.fromDate, chartCartData.selectedTimeRange.toDate)
            .onErrorResumeNext {
                Single.just(
                    QuickStatsCount()
                )
            }

        // The zip emits once both counts have arrived. The !! requires neither to be null, and the
        // result is delivered on the main thread because callbacks touch views.
        Single.zip(currentDataSource,
            statsStore.getDashboardQuickStatsCount(
                previousTimeSet?.first ?: Date(), previousTimeSet?.second ?: Date()
            )
                .onErrorResumeNext {
                    Single.just(
                        QuickStatsCount()
                    )
                },
            BiFunction { current: QuickStatsCount?, previous: QuickStatsCount? -> Pair(current!!, previous!!) }).observeOn(AndroidSchedulers.mainThread())
            .subscribe(SuccessAndDisposeSingleObserver(TAG, "getStatsCount", { pair ->
                if (newTimeSet == chartCartData.selectedTimeRange.timeSet) {
                    // This runs only when the time set is unchanged; for example, switching from
                    // TODAY to YESTERDAY mid-request drops TODAY's counts.
                    chartCartData.statsCount = pair.first
                    chartCartData.compareStats = pair.second
                    updateViewState()
                    updateSelf()
                }
            }) {
                // The error path sets FAIL and redraws directly, because updateSelf would skip a
                // non-LOADED state.
                state = ViewState.FAIL
                Log.e(TAG, "Error: $it")
                updateViewState()
                updateView(viewHolder)
            })

    }

    private fun getPlaysHistograms() {
        val newTimeSet = chartCartData.selectedTimeRange.timeSet
        val fromDate = chartCartData.selectedTimeRange.fromDate
        // TODAY and YESTERDAY are bucketed by hour and every other time set by day.
        val statsTimeUnitType: StatsTimeUnitType = when (newTimeSet) {
            TimeRangeSet.TODAY, TimeRangeSet.YESTERDAY -> StatsTimeUnitType.HOUR
            else -> StatsTimeUnitType.DAY
        }
        // The first element is a date-to-count map and the second a Long total; only the map goes
        // to the chart series.
        statsStore.getStatsData(chartCartData.selectedTimeRange.fromDate, chartCartData.selectedTimeRange.toDate, statsTimeUnitType, StatsType.PLAYS)
            .onErrorResumeNext {
                // On error, a single zero point at the start date is emitted so the success path
                // below draws zero plays and a flat histogram.
                Single.just(Pair<Map<Date, Int>, Long>(mapOf(fromDate to 0), 0))
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribe(SuccessAndDisposeSingleObserver(TAG, "getHistograms", { info ->
                if (newTimeSet == chartCartData.selectedTimeRange.timeSet) {
                    // The map is passed to normalizeValues with the selected range's bounds before
                    // it is stored as the chart series.
                    chartCartData.playsHistogram = info.first.normalizeValues(
                        chartCartData.selectedTimeRange.fromDate, chartCartData.selectedTimeRange.toDate
                    )
                    // The total is stored as formatted text, which the chart shows as its headline
                    // value.
                    chartCartData.playsValue = info.second.toBigNumberFormat()
                    updateViewState()
                    updateSelf()
                }
            }) {
                // The same failure handling as the counts request, except that nothing is logged.
                state = ViewState.FAIL
                updateViewState()
                updateView(viewHolder)
            })
    }

    /**
     * This only stores the flag; the billing view changes on the next updateView.
     */
    fun updateIsBillingValid(isValidBilling: Boolean) {
        this.isValidBilling = isValidBilling
    }

    /**
     * The layout binding is created once per recycled view, not on every bind.
     */
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewOverviewChartCardBinding.bind(view)
        private var mainActivityCallbacks: MainActivityCallbacks? = null
        private var timeRangeSet: TimeRangeSet? = null

        init {
            // The chart setup runs once per holder instance.
            binding.overviewChartCardView.stepUpGraphic()
            // Clicks on the options label go through this holder's onClick.
            binding.overviewChartQuickStatsOptionsTextView.setOnClickListener(this)
        }

        /**
         * Stores what onClick needs; until this runs, onClick returns early because timeRangeSet
         * is null.
         */
        fun update(mainActivityCallbacks: MainActivityCallbacks?, timeRangeSet: TimeRangeSet) {
            this.mainActivityCallbacks = mainActivityCallbacks
            this.timeRangeSet = timeRangeSet
            binding.overviewBlackFridayBannerView.setupView(this.mainActivityCallbacks)
        }

        override fun onClick(view: View?) {
            // super runs first so the adapter's own click handling still happens.
            super.onClick(view)
            if (timeRangeSet == null) return
            when (view?.id) {
                R.id.overviewChartQuickStatsOptionsTextView -> {
                    mainActivityCallbacks?.showBottomSheet(
                        TimeSetSheetFragment.newInstance(timeRangeSet ?: return)
                    )
                }
            }
        }
    }

    companion object {
        private const val TAG = "OCHART_CARD_HOLDER"

        /**
         * Identifiers passed to openSubscriptionSheet for the sales and stats buttons
         * respectively.
         */
        const val ID_SALES_SUBSCRIPTION = "ID_SALES_SUBSCRIPTION"
        const val ID_STATS_SUBSCRIPTION = "ID_STATS_SUBSCRIPTION"

        /**
         * Returned by getLayoutRes, which tells the adapter which layout to inflate for this item.
         */
        @LayoutRes
        val LAYOUT_ID = R.layout.recyclerview_overview_chart_card
    }
}
