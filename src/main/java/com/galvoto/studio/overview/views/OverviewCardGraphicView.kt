/*
 * A linear layout that hosts a line chart and fills it from a date-to-count histogram for a chosen
 * time range. stepUpGraphic applies the shared studio chart setup. updateChart then builds a
 * single styled dataset, sets the header labels, wires the date formatter into the x axis and the
 * date interval into the marker, and redraws. A null histogram leaves the chart and labels as they
 * were.
 */
package com.galvoto.studio.overview.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToFont
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.layoutInflater
import com.galvoto.models.stats.StatsType
import com.galvoto.studio.R
import com.galvoto.studio.common.extensions.setupStudioChart
import com.galvoto.studio.common.extensions.toDateEntries
import com.galvoto.studio.databinding.ViewOverviewCardGraphicBinding
import com.galvoto.studio.stats.chart.DateFormatter
import com.galvoto.studio.stats.chart.StatsMarkerView
import com.galvoto.studio.stats.models.TimeRange
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import java.util.Date

class OverviewCardGraphicView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    val binding = ViewOverviewCardGraphicBinding.inflate(context.layoutInflater, this, true)

    /**
     * value becomes the subtitle. statsType defaults to PLAYS, which picks a dedicated plays
     * label; any other type puts its own label in front of the lowercased range label.
     */
    fun updateChart(value: String, playsHistogram: Map<Date, Int>?, timeRange: TimeRange, statsType: StatsType = StatsType.PLAYS) {
        val interactiveColor = R.color.appInteractiveColor.idToColor(context)
        // A vertical gradient from the initial to the final graphic color, used as the area fill
        // under the line.
        val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(R.color.gradientGraphicInitial.idToColor(context), R.color.gradientGraphicFinal.idToColor(context))
        )

        if (playsHistogram != null) {

            val dataEntries = playsHistogram.toDateEntries()

            dataEntries.let {

                var dataset = LineDataSet(it, "")
                // The formatter receives each histogram key as epoch milliseconds, in the map's
                // iteration order, together with the range bounds.
                val dateFormatter = DateFormatter(playsHistogram.map { it.key.time }, timeRange.fromDate, timeRange.toDate)

                binding.overviewLineChartSubtitleLabelTextView.text = value
                // If statsType is LIKES, the label is the LIKES label, a space and the range label
                // in lower case, joined by the "%s %s" format.
                binding.overviewLineChartLabelTextView.text =
                    if (statsType == StatsType.PLAYS)
                        timeRange.timeSet.getTimeRangePlaysLabel(context)
                    else
                        String.format("%s %s", statsType.getStatsTypeLabel().idToString(context), timeRange.timeSet.getTimeRangeLabel(context).lowercase())
                binding.overviewLineChart.let { lineChart ->

                    lineChart.animateY(800)

                    // Circles, circle holes, value text and highlight lines are switched off, so
                    // the circle color and radius only matter if circle drawing is turned back on.
                    // The gradient fill is drawn under straight line segments.
                    dataset.setCircleColors(listOf(interactiveColor))
                    dataset.color = interactiveColor
                    dataset.lineWidth = 2f
                    dataset.fillDrawable = gradientDrawable
                    dataset.setDrawCircles(false)
                    dataset.setDrawCircleHole(false)
                    dataset.setDrawValues(false)
                    dataset.setDrawFilled(true)
                    dataset.setDrawHighlightIndicators(false)
                    dataset.circleRadius = 3f
                    dataset.mode = LineDataSet.Mode.LINEAR

                    val lineData = LineData(dataset)
                    lineChart.data = lineData

                    // The marker only gets the date interval when it is a StatsMarkerView; any
                    // other marker, or none, is left untouched.
                    val markerView = lineChart.marker as? StatsMarkerView

                    markerView?.setDateInterval(timeRange.fromDate, timeRange.toDate)

                    val xAxis = lineChart.xAxis
                    xAxis.valueFormatter = dateFormatter
                    xAxis.textColor = ContextCompat.getColor(binding.root.context, R.color.appTertiaryColor)
                    xAxis.textSize = 10f
                    xAxis.typeface = com.galvoto.global.R.font.poppins_medium.idToFont(lineChart.context)

                    val yAxis = lineChart.axisLeft
                    yAxis.textColor = ContextCompat.getColor(binding.root.context, R.color.appTertiaryColor)
                    yAxis.textSize = 11f
                    yAxis.typeface = com.galvoto.global.R.font.poppins_medium.idToFont(lineChart.context)

                    // Redraws with the new data and axis styling; animateY above plays the
                    // vertical entry animation.
                    lineChart.invalidate()

                }

            }

        }

    }

    fun stepUpGraphic() {
        val lineChart = binding.overviewLineChart
        lineChart.setupStudioChart()
    }

    companion object {
        private const val TAG = "OVERVIEW_CARD_GRAPHIC_VIEW"
    }
}
