/*
 * Draws the highlight balloon for a chart point. refreshContent fills the date and value texts
 * from a DateEntry. The date style follows the hour span given to setDateInterval. draw then
 * places the marker centred above the point, and when the chart's clamping moves it sideways, it
 * adds a padding shift and a matching balloon background.
 */
package com.galvoto.studio.stats.chart

import android.content.Context
import android.graphics.Canvas
import com.galvoto.global.extensions.hoursBetween
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.toNumberFormat
import com.galvoto.studio.R
import com.galvoto.studio.common.extensions.toHourMarkerLabel
import com.galvoto.studio.common.extensions.toMarkerLabel
import com.galvoto.studio.databinding.ViewMarkerStatsBinding
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

import java.util.Date

class StatsMarkerView(context: Context) : MarkerView(context, R.layout.view_marker_stats) {

    companion object {
        const val TAG = "STATS_MARKER_VIEW"
    }

    /**
     * Stays -1 until setDateInterval is called; -1 is outside 0..25, so such markers use the
     * general label.
     */
    private var timeSpanHours: Int = -1
    val binding = ViewMarkerStatsBinding.bind(this)


    override fun refreshContent(e: Entry?, highlight: Highlight?) {

        (e as? DateEntry)?.apply {
            with(binding) {

                // Spans of 0 to 25 hours get the hour label, as with the axis formatter's first
                // range.
                dateTextView.text = when (timeSpanHours) {
                    in 0..25 -> time.toHourMarkerLabel()
                    else -> time.toMarkerLabel()
                }

                // The value is truncated before formatting, so y = 12.9 shows as 12.
                valueTextView.text = y.toInt().toNumberFormat()

            }
        } ?: return super.refreshContent(e, highlight)

        // Only DateEntry values get here; the elvis branch handles other entries and returns, so
        // super runs once per call either way.
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // Moving left by half the width and up by the full height puts the marker's bottom centre
        // on the touched point.
        return MPPointF.getInstance(-width.toFloat() / 2, -height.toFloat())
    }

    override fun draw(canvas: Canvas?, posX: Float, posY: Float) {

        val centerOffset = getOffset()
        // MarkerView adjusts this offset so the marker stays inside the chart; comparing it with
        // the centred offset shows which way it was pushed.
        val finalOffset = getOffsetForDrawingAtPoint(posX, posY)
        // If the marker was pushed left of centre, the right padding is subtracted; if pushed
        // right, the left padding is added; otherwise there is no shift.
        val pivotOffset = when {
            finalOffset.x < centerOffset.x -> -(R.dimen.user_stats_marker_right_padding.idToDimen(context))
            finalOffset.x > centerOffset.x -> R.dimen.user_stats_marker_left_padding.idToDimen(context)
            else -> 0
        }

        when {
            // The background follows the same comparison as the padding, so the balloon shape
            // always matches the direction of the shift.
            finalOffset.x < centerOffset.x -> binding.container.background =
                    R.drawable.bg_balloon_right.idToDrawable(context)
            finalOffset.x > centerOffset.x -> binding.container.background =
                    R.drawable.bg_balloon_left.idToDrawable(context)
            else -> binding.container.background =
                    R.drawable.bg_balloon_center.idToDrawable(context)
        }

        canvas?.apply {
            // Saving and restoring the canvas keeps this translation from affecting anything the
            // chart draws afterwards.
            val saveId = save()
            // translate to the correct position and draw
            translate(posX + finalOffset.x + pivotOffset, posY + finalOffset.y)
            // This is View.draw, so the inflated layout is drawn at the translated origin.
            draw(canvas)
            restoreToCount(saveId)
        }
    }

    /**
     * Call this before markers are shown; without it the hour-style label never appears.
     */
    fun setDateInterval(startDate: Date, endDate: Date) {
        this.timeSpanHours = endDate.hoursBetween(startDate)
    }
}
