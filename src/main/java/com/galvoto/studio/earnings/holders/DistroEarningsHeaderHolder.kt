/*
 * Shows a FlexibleAdapter header item with a money total for a time range, a line chart of dated
 * values, and a loading, loaded or failed view state. Callers pass data to update, which stores
 * the map and builds a LineDataSet from it. It also refreshes the shared DateFormatter's interval
 * and entries, then marks the item LOADED, or FAIL when the map is null. bindViewHolder styles
 * that data set, gives it to the chart, points the marker and x-axis at the range, and toggles
 * views by state. New data therefore appears only when update runs before the item is rebound.
 */
package com.galvoto.studio.earnings.holders

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.applyAlpha
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.toMoneyFormat
import com.galvoto.studio.R
import com.galvoto.studio.common.extensions.setupStudioChart
import com.galvoto.studio.common.extensions.toDateEntries
import com.galvoto.studio.databinding.RecyclerviewMusicDistroHeaderBinding
import com.galvoto.studio.stats.chart.DateFormatter
import com.galvoto.studio.stats.chart.StatsMarkerView
import com.galvoto.studio.stats.models.TimeRange
import com.galvoto.views.enums.ViewState
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import java.util.Date
import java.util.Locale

/**
 * Distro earnings histogram header.
 */

class DistroEarningsHeaderHolder(
    private var selectedTimeRange: TimeRange,
    private var histogram: Map<Date, Double>? = emptyMap(),
    var state: ViewState = ViewState.LOADING
) : AbstractFlexibleItem<DistroEarningsHeaderHolder.ViewHolder>() {

    /**
     * Stays null until update gets a non-null histogram; while null, bindViewHolder leaves the
     * chart's data untouched.
     */
    private var lineDataSet: LineDataSet? = null
    /**
     * A single instance that update mutates, so the x-axis formatter attached during binding
     * always reflects the latest range and dates; it starts with no dates.
     */
    private val dateFormatter = DateFormatter(
        dates = listOf(),
        startDate = selectedTimeRange.fromDate,
        endDate = selectedTimeRange.toDate
    )

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return DistroEarningsHeaderHolder.ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.binding?.apply {
            chart.apply {
                // A horizontal turquoise-to-lime gradient, each color at 0.08 alpha, drawn as the
                // area fill under the line.
                val fillDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        applyAlpha(R.color.turquoise.idToColor(root.context), 0.08f),
                        applyAlpha(R.color.brightLimeGreen.idToColor(root.context), 0.08f)
                    )
                )

                lineDataSet?.apply {
                    circleColors = listOf(R.color.turquoise.idToColor(context))
                    color = R.color.turquoise.idToColor(context)
                    lineWidth = 2f
                    this.fillDrawable = fillDrawable
                    setDrawCircles(true)
                    setDrawCircleHole(false)
                    setDrawValues(false)
                    setDrawFilled(true)
                    setDrawHighlightIndicators(false)
                    circleRadius = 3f
                    mode = LineDataSet.Mode.HORIZONTAL_BEZIER

                    // The chart's data is rebuilt from this set on every bind, so restyling and
                    // data always travel together.
                    data = LineData(this)
                }

                // Copied to a local so the type check below can smart-cast it.
                val marker = marker
                if (marker is StatsMarkerView) {
                    marker.setDateInterval(selectedTimeRange.fromDate, selectedTimeRange.toDate)
                }

                xAxis?.apply {
                    valueFormatter = dateFormatter
                }

                invalidate()
            }

            filterTypeTextView.text = selectedTimeRange.label.uppercase(Locale.getDefault())
            // Sums the histogram values, so a map {d1: 1.5, d2: 2.0} shows 3.5 in money format; a
            // null histogram leaves the text null.
            totalAmountTextView.text = getValueLabel()

            // Only LOADING, COMPLETE, LOADED and FAIL change visibility; any other state keeps
            // whatever visibility the recycled view already had.
            when (state) {
                ViewState.LOADING -> {
                    shimmerViewContainer.visibility = View.VISIBLE
                    filterTypeTextView.visibility = View.GONE
                    totalAmountTextView.visibility = View.GONE
                    chart.visibility = View.GONE
                    emptyDataTextView.visibility = View.GONE
                }
                ViewState.COMPLETE, ViewState.LOADED -> {
                    shimmerViewContainer.visibility = View.GONE
                    filterTypeTextView.visibility = View.VISIBLE
                    totalAmountTextView.visibility = View.VISIBLE
                    chart.visibility = View.VISIBLE
                    emptyDataTextView.visibility = View.GONE
                }
                ViewState.FAIL -> {
                    shimmerViewContainer.visibility = View.GONE
                    filterTypeTextView.visibility = View.VISIBLE
                    totalAmountTextView.visibility = View.GONE
                    chart.visibility = View.GONE
                    emptyDataTextView.visibility = View.VISIBLE
                }
                else -> {}
            }
        }
    }

    /**
     * Follows the current time range, so the value changes after update switches ranges, while
     * equals matches only the same instance.
     */
    override fun hashCode(): Int {
        return selectedTimeRange.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return this === other
    }

    /**
     * The range is replaced in both branches; a null histogram keeps the previous map and data set
     * and only flips the state to FAIL.
     */
    fun update(histogram: Map<Date, Double>?, selectedTimeRange: TimeRange) {
        this.selectedTimeRange = selectedTimeRange
        if (histogram != null) {
            this.histogram = histogram
            lineDataSet = LineDataSet(
                histogram.toDateEntries(),
                ""
            )
            state = ViewState.LOADED

            dateFormatter.apply {
                setDateInterval(selectedTimeRange.fromDate, selectedTimeRange.toDate)
                // Entries are the keys' epoch milliseconds, in the map's iteration order.
                setEntries(histogram.map { it.key.time })
            }
        } else {
            state = ViewState.FAIL
        }
    }

    /**
     * Null-safe chain: any null step yields null rather than zero.
     */
    private fun getValueLabel() = histogram?.map { it.value }?.sum()?.toMoneyFormat()


    /**
     * Binds the layout once per created view and sets up the chart there, so per-item binding only
     * restyles and fills it.
     */
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewMusicDistroHeaderBinding.bind(view)

        init {
            binding.apply {
                chart.setupStudioChart()
                // Clicks on the range label go through the holder's own click handling rather than
                // a dedicated listener.
                binding.filterTypeTextView.setOnClickListener(this@ViewHolder)
            }
        }

    }

    companion object {
        private const val TAG = "MUSIC_DISTRO_HEADER_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_music_distro_header
    }

}
