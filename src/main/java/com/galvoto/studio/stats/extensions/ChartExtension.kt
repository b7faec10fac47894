/*
 * Styles MPAndroidChart line charts for the stats screen. The LineDataSet extension sets the line
 * colour, circles, smoothing and gradient fill, and returns the same set. The LineChart extension
 * installs that set as the chart's data and passes the date range to the marker. It then styles
 * both axes and redraws.
 */
package com.galvoto.studio.stats.extensions

import android.content.Context
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.galvoto.global.extensions.idToFont
import com.galvoto.studio.R
import com.galvoto.studio.stats.chart.StatsMarkerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import java.util.Date

fun LineChart.updateView(context: Context, lineDataSet: LineDataSet?, fromData: Date, toDate: Date, dateFormatter: ValueFormatter) {
    this.animateY(800)

    // A null data set leaves the chart's current data in place, so only the animation, marker
    // range and axis styling are refreshed.
    lineDataSet?.let {
        this.data = LineData(lineDataSet)
    }

    (this.marker as? StatsMarkerView)?.setDateInterval(fromData, toDate)

    val xAxis = this.xAxis
    xAxis.valueFormatter = dateFormatter
    xAxis.textColor = ContextCompat.getColor(context, R.color.appTertiaryColor)
    xAxis.textSize = 10f
    xAxis.typeface = com.galvoto.global.R.font.poppins_medium.idToFont(context)

    val yAxis = this.axisLeft
    yAxis.textColor = ContextCompat.getColor(context, R.color.appTertiaryColor)
    yAxis.textSize = 11f
    yAxis.typeface = com.galvoto.global.R.font.poppins_medium.idToFont(context)

    // Forces a redraw so the new data and axis styling show up without waiting for another layout
    // pass.
    this.invalidate()
}

fun LineDataSet.updateView(
    startColor: Int,
    fillGradient: GradientDrawable,
    hasCircles: Boolean
): LineDataSet {
    circleColors = listOf(startColor)
    this.color = startColor
    lineWidth = 2f

    fillDrawable = fillGradient
    setDrawCircles(hasCircles)
    setDrawCircleHole(false)
    setDrawValues(false)
    setDrawFilled(true)
    setDrawHighlightIndicators(false)

    circleRadius = 3f
    mode = LineDataSet.Mode.HORIZONTAL_BEZIER

    // Returns the same instance so the call can be chained inline, for example when building the
    // set passed to the chart above.
    return this
}
