/*
 * Applies the studio's shared look and touch settings to an MPAndroidChart LineChart in one call.
 * Fonts, colours and dash sizes are resolved from resources first. The right axis then supplies
 * only dashed grid lines, while the left and bottom axes show labels without lines or grids. The
 * legend is toggled by hasLegend, zoom is locked, and a StatsMarkerView is attached for tapped
 * values.
 */
package com.galvoto.studio.common.extensions

import android.graphics.DashPathEffect

import com.galvoto.global.R
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDimenFloat
import com.galvoto.global.extensions.idToFont
import com.galvoto.studio.stats.chart.StatsMarkerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis

internal fun LineChart.setupStudioChart(hasLegend: Boolean = false) {
    val typeface = R.font.poppins_regular.idToFont(context)
    val labelsColor = com.galvoto.studio.R.color.appSecondaryColor.idToColor(context)
    val dashLineSize = com.galvoto.studio.R.dimen.user_stats_chart_line_size.idToDimenFloat(context)
    val dashLineGap = com.galvoto.studio.R.dimen.user_stats_chart_line_gap.idToDimenFloat(context)

    axisRight.apply {
        setDrawLabels(false)
        setDrawAxisLine(false)
        // This axis draws no labels or line and only provides horizontal grid lines. Each dash is
        // dashLineSize long, followed by a dashLineGap space, with a phase of 1.
        setGridDashedLine(DashPathEffect(floatArrayOf(dashLineSize, dashLineGap), 1F))
        gridColor = com.galvoto.studio.R.color.appPrimary20OpacityColor.idToColor(context)
    }

    axisLeft.apply {
        this.typeface = typeface
        textColor = labelsColor
        textSize = 11f
        // Starting the axis at -0.5 instead of 0 draws zero-valued points above the bottom edge.
        axisMinimum = -0.5F
        setDrawAxisLine(false)
        setDrawGridLines(false)
    }

    description = Description().apply {
        // An empty text hides the library's default description label.
        text = ""
    }

    xAxis.apply {
        position = XAxis.XAxisPosition.BOTTOM
        this.typeface = typeface
        textColor = labelsColor
        textSize = 11f
        setDrawAxisLine(false)
        setDrawGridLines(false)
    }

    legend.apply {
        if (hasLegend) {
            textColor = com.galvoto.studio.R.color.appPrimaryColor.idToColor(context)
            isEnabled = true
            form = Legend.LegendForm.CIRCLE
            xEntrySpace = 10F
            horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
            xOffset = -8F
        } else {
            isEnabled = false
        }
    }

    setPinchZoom(false)
    setScaleEnabled(false)
    setTouchEnabled(true)

    // Adds 10 on the right and 20 at the bottom on top of the offsets the chart computes itself.
    setExtraOffsets(0F, 0F, 10F, 20F)

    marker = StatsMarkerView(context).apply {
        // The marker is given this chart as its chartView so it can position itself against it.
        chartView = this@setupStudioChart
    }
}
