/*
 * Shows a sales line chart in a FlexibleAdapter list, and keeps the series, filters and loading
 * state on the item rather than on the view holder. Callers pass new data through update, or
 * change the state with setState, and then have the list rebind. bindViewHolder rebuilds every
 * line from the stored series, relabels the filter button and shows the chart once the state is no
 * longer LOADING. A single DateFormatter lasts as long as the item, and update points it at the
 * new interval and dates so the axis labels follow the latest filters.
 */
package com.galvoto.studio.sales.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToColor
import com.galvoto.studio.R
import com.galvoto.studio.common.extensions.setupStudioChart
import com.galvoto.studio.common.extensions.toDateEntries
import com.galvoto.studio.databinding.RecyclerviewSalesHeaderBinding
import com.galvoto.studio.sales.models.SalesFilters
import com.galvoto.studio.stats.chart.DateFormatter
import com.galvoto.studio.stats.chart.StatsMarkerView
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
 * Sales graph header: one line per sales series over the selected time range, and the filter
 * button that opens the sales filters.
 */
class SalesHeaderHolder(
    private var salesFilters: SalesFilters,
    private val isDetails: Boolean = false,
    private var state: ViewState = ViewState.LOADING
) : AbstractFlexibleItem<SalesHeaderHolder.ViewHolder>() {

    /**
     * Each entry maps dates to values for one series. A null entry draws no line but still takes
     * up its index, so the series after it keep their colours.
     */
    private var series: List<Map<Date, Double?>?> = emptyList()
    private val dateFormatter = DateFormatter(
        listOf(),
        salesFilters.selectedTimeRange.fromDate,
        salesFilters.selectedTimeRange.toDate
    )

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder =
        ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.binding?.apply {
            val context = root.context
            val timeRange = salesFilters.selectedTimeRange

            salesHeaderLineChart.apply {
                val dataSets = series.mapIndexedNotNull { index, values ->
                    values?.let {
                        LineDataSet(it.toDateEntries(), "").apply {
                            // Colours wrap around the four-entry list: a fifth series (index 4)
                            // reuses the first colour, because 4 % 4 is 0.
                            val lineColor = SERIES_COLORS[index % SERIES_COLORS.size].idToColor(context)
                            color = lineColor
                            circleColors = listOf(lineColor)
                            lineWidth = 2f
                            // Only sparse series get dots: 13 points show circles, and 14 or more
                            // draw just the line.
                            setDrawCircles(it.size < 14)
                            setDrawCircleHole(false)
                            setDrawValues(false)
                            setDrawHighlightIndicators(false)
                            circleRadius = 3f
                            mode = LineDataSet.Mode.HORIZONTAL_BEZIER
                        }
                    }
                }
                // When no series is drawable, the chart gets null data rather than an empty
                // LineData.
                if (dataSets.isNotEmpty()) {
                    data = LineData(*dataSets.toTypedArray())
                } else {
                    data = null
                }
                (marker as? StatsMarkerView)?.setDateInterval(timeRange.fromDate, timeRange.toDate)
                xAxis?.valueFormatter = dateFormatter
                invalidate()
            }

            // In details, the button shows only the range label. Otherwise the product type name,
            // with underscores turned into spaces, comes first: a type named SOUND_KIT with the
            // label "Last 7 days" becomes "SOUND KIT LAST 7 DAYS".
            salesHeaderFilterGalvoToButton.text = if (isDetails) {
                timeRange.label.uppercase(Locale.getDefault())
            } else {
                "${salesFilters.selectedProductType.name.replace('_', ' ')} ${timeRange.label}".uppercase(Locale.getDefault())
            }

            // Every state other than LOADING shows the chart and the button.
            when (state) {
                ViewState.LOADING -> {
                    salesHeaderShimmerViewContainer.visibility = View.VISIBLE
                    salesHeaderFilterGalvoToButton.visibility = View.GONE
                    salesHeaderLineChart.visibility = View.GONE
                }
                else -> {
                    salesHeaderShimmerViewContainer.visibility = View.GONE
                    salesHeaderFilterGalvoToButton.visibility = View.VISIBLE
                    salesHeaderLineChart.visibility = View.VISIBLE
                }
            }
        }
    }

    fun setState(state: ViewState) {
        this.state = state
    }

    /**
     * Takes the series already normalised to the filters' time range; the view shows them on the
     * next bind.
     */
    fun update(series: List<Map<Date, Double?>?>, salesFilters: SalesFilters) {
        this.series = series
        this.salesFilters = salesFilters
        this.state = ViewState.LOADED
        dateFormatter.setDateInterval(salesFilters.selectedTimeRange.fromDate, salesFilters.selectedTimeRange.toDate)
        // The axis labels take their timestamps only from the first non-null series, and all lines
        // are labelled with those dates. With no non-null series there are no entries.
        dateFormatter.setEntries(series.firstOrNull { it != null }?.keys?.map { it.time } ?: emptyList())
    }

    /**
     * Equality is by identity, so a new header instance never equals the old one. Every instance
     * hashes to the layout id.
     */
    override fun equals(other: Any?): Boolean = this === other

    override fun hashCode(): Int = LAYOUT_ID

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewSalesHeaderBinding.bind(view)

        init {
            binding.salesHeaderLineChart.setupStudioChart()
            binding.salesHeaderFilterGalvoToButton.setOnClickListener(this)
        }
    }

    companion object {
        val LAYOUT_ID = R.layout.recyclerview_sales_header
        private val SERIES_COLORS = listOf(
            R.color.appInteractiveColor,
            R.color.turquoise,
            R.color.brightLimeGreen,
            R.color.appWarningColor
        )
    }
}
