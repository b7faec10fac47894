/*
 * Renders one stats card that fetches a histogram for its stats type and time range, draws it as a
 * chart, and lets the user share the chart as an image. Each bind stores the view holder, requests
 * data unless the state is COMPLETE, redraws any histogram already loaded, and wires the share
 * button. The request callback sets the state to LOADED or FAIL and updates the views of whichever
 * holder is stored when the result arrives. The state decides whether the shimmer or the chart and
 * share button are visible.
 */
package com.galvoto.studio.overview.stats.holders

import android.app.Activity
import android.graphics.Bitmap
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.api.stats.models.StatsTimeUnitType
import com.galvoto.global.extensions.shareFile
import com.galvoto.global.extensions.saveInFolder
import com.galvoto.global.extensions.generateBitmap
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.toBigNumberFormat
import com.galvoto.global.rx.SuccessAndDisposeSingleObserver
import com.galvoto.models.stats.StatsType
import com.galvoto.studio.R
import com.galvoto.studio.common.extensions.normalizeValues
import com.galvoto.studio.databinding.RecyclerviewStatsItemCardBinding
import com.galvoto.studio.global.stores.StudioStorageStore
import com.galvoto.studio.overview.extensions.getTimeRangeSet
import com.galvoto.studio.stats.api.DashboardStore
import com.galvoto.studio.stats.models.TimeRangeSet
import com.galvoto.views.enums.ViewState

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractSectionableItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHeader
import eu.davidea.viewholders.FlexibleViewHolder

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import java.util.Date

/**
 * value starts as the label passed by the parent header and is replaced by the formatted histogram
 * total once data arrives; state starts at LOADING, so the first bind requests data.
 */
class StatsItemCardHolder(
    private var value: String,
    private val statsType: StatsType,
    private val timeRangeSet: TimeRangeSet,
    private val activity: Activity?,
    private var state: ViewState = ViewState.LOADING,
    header: IHeader<*>,
) : AbstractSectionableItem<StatsItemCardHolder.ViewHolder, IHeader<*>>(header) {

    companion object {
        private val LAYOUT_ID = R.layout.recyclerview_stats_item_card
        private const val TAG = "STATS_ITEM_CARD_HOLDER"
    }

    /**
     * Last bound view holder. getHistogram and updateViewVisibility read it, so before the first
     * bind they change nothing on screen.
     */
    private var holder: ViewHolder? = null
    /**
     * Normalized histogram from the last successful request, kept so a later bind can redraw at
     * once.
     */
    private var statsHistogram: Map<Date, Int>? = null
    private var bitmap: Bitmap? = null

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewStatsItemCardBinding.bind(view)

        init {
            // Chart setup runs once per created view holder, not on every bind.
            binding.statsItemOverviewCardGraphicView.stepUpGraphic()
            binding.statsItemShareLoadingButtonView.setOnClickListener(this)
        }
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        this.holder = holder
        this.holder?.let {
            val binding = it.binding

            // Any state other than COMPLETE fetches on every bind, so LOADING, LOADED and FAIL
            // all request again when rebound.
            if (state != ViewState.COMPLETE) {
                getHistogram()
            }

            // Redraws a histogram cached from an earlier load. If the time range cannot be
            // resolved for this context, the whole bind returns here and skips the share action
            // and the visibility update.
            statsHistogram?.let { statsHistogram ->
                val timeRangeSet =
                    timeRangeSet.getTimeRangeSet(binding.root.context) ?: return@bindViewHolder
                binding.statsItemOverviewCardGraphicView.updateChart(
                    value,
                    statsHistogram,
                    timeRangeSet
                )
            }

            // A share tap renders the chart to a bitmap, saves it as StatsGraphic in the app
            // directory and shares the file; a null bitmap, file or activity ends the chain
            // without sharing.
            binding.statsItemShareLoadingButtonView.setAction {
                bitmap = binding.statsItemOverviewCardGraphicView.generateBitmap()

                val file = bitmap?.saveInFolder(
                    StudioStorageStore.getAppDirectory(activity),
                    "StatsGraphic"
                )

                file?.let {
                    activity?.shareFile(it)
                }
            }

            updateViewVisibility()
        }
    }

    /**
     * COMPLETE, FAIL and LOADING show only the shimmer; LOADED shows the chart and share button
     * and hides the shimmer.
     */
    private fun updateViewVisibility() {
        holder?.binding?.let { binding ->
            when (state) {

                ViewState.COMPLETE, ViewState.FAIL, ViewState.LOADING -> {
                    binding.statsItemOverviewCardGraphicView.changeVisibility(false)
                    binding.statsItemShimmer.changeVisibility(true)
                    binding.statsItemShareLoadingButtonView.changeVisibility(false)
                }

                ViewState.LOADED -> {
                    binding.statsItemOverviewCardGraphicView.changeVisibility(true)
                    binding.statsItemShareLoadingButtonView.changeVisibility(true)
                    binding.statsItemShimmer.changeVisibility(false)
                }

                else -> {}
            }
        }
    }

    /**
     * Needs a bound holder for its context. With no resolvable time range, or a null from or to
     * date, it returns without requesting and leaves the state unchanged.
     */
    private fun getHistogram() {
        val timeRangeSet =
            timeRangeSet.getTimeRangeSet(holder?.binding?.root?.context) ?: return
        val fromDate = timeRangeSet.fromDate ?: return
        val toDate = timeRangeSet.toDate ?: return

        // Single-day ranges use hourly buckets; every other range uses daily buckets.
        val statsGroupType =
            when (this.timeRangeSet) {
                TimeRangeSet.TODAY, TimeRangeSet.YESTERDAY -> StatsTimeUnitType.HOUR
                else -> StatsTimeUnitType.DAY
            }

        // Results are observed on the main thread because both callbacks touch views.
        DashboardStore()
            .getStatsData(fromDate, toDate, statsGroupType, statsType)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SuccessAndDisposeSingleObserver(TAG, "getHistograms", { data ->
                state = ViewState.LOADED
                // The chart becomes visible before the histogram is stored; updateChart below then
                // fills it.
                updateViewVisibility()

                statsHistogram = data.first.normalizeValues(fromDate, toDate)

                // The card value is the sum of all buckets; for example, buckets 3, 0 and 5 give
                // 8, which is passed to toBigNumberFormat. The "0" fallback applies only when the
                // histogram or the formatted result is null.
                value = statsHistogram?.values?.sum()?.toBigNumberFormat() ?: "0"

                statsHistogram?.let {
                    holder?.binding?.statsItemOverviewCardGraphicView?.updateChart(
                        value,
                        it, timeRangeSet, statsType
                    )
                }
            }, { _ ->
                state = ViewState.FAIL
                updateViewVisibility()
            }))
    }

    /**
     * Cards are equal when their stats types have the same hash code. Value, time range and state
     * are ignored, so cards of one type with different ranges count as equal.
     */
    override fun equals(other: Any?): Boolean {

        return if (this === other) true
        else if (javaClass != other?.javaClass) false
        else {
            return if (other !is StatsItemCardHolder) false
            else statsType.hashCode() == other.statsType.hashCode()
        }
    }

    override fun hashCode(): Int {
        return statsType.hashCode()
    }
}
