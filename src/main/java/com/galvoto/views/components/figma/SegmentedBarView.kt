/*
 * Draws a horizontal bar of segments as ImageViews, scaling each segment's start and end from a
 * 0..size range onto the container's measured width. setSize sets that range, and size starts at
 * -1 until it is called. setSegments resets the drawing state, clears the old images and registers
 * a global layout listener on the root view. onGlobalLayout waits for a measured root width, draws
 * once, then unregisters the listener.
 */
package com.galvoto.views.components.figma

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.models.interfaces.SegmentedBarData
import com.galvoto.views.R
import com.galvoto.views.databinding.ViewSegmentedBarBinding

class SegmentedBarView @JvmOverloads constructor(
        context: Context, attributeSet: AttributeSet? = null
) : RelativeLayout(context, attributeSet), ViewTreeObserver.OnGlobalLayoutListener {

    private val binding = ViewSegmentedBarBinding.inflate(getLayoutInflater(context), this, true)
    private var segments: List<SegmentedBarData> = listOf()
    /**
     * lastStart and lastEnd hold the range of the segment drawn last, and drawSegments uses them
     * to decide when to stop.
     */
    private var lastEnd = 0
    private var lastStart = 0
    /**
     * This is set at the start of drawSegments, so later layout passes do not draw again until
     * setSegments clears it.
     */
    private var isDrawn = false
    private var size = -1

    fun setSize(newSize: Int) {
        size = newSize
    }

    fun setSegments(newSegments: List<SegmentedBarData>) {
        this.segments = newSegments
        isDrawn = false
        lastStart = 0
        lastEnd = 0
        binding.segmentedBarContainer.removeAllViews()

        // Removing the listener before adding it keeps a single registration when setSegments is
        // called repeatedly.
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        rootView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    private fun drawSegments() {
        isDrawn = true

        // A size of zero returns before any division by size. isDrawn is already true, so nothing
        // is drawn until setSegments runs again.
        if (size == 0) return

        for (segment in segments) {
            // This uses return, not continue: a segment that lies inside the previously drawn
            // range ends the loop, and the remaining segments are skipped. For example, after
            // drawing 2..5, a segment 3..4 stops drawing. A first segment of 0..0 also stops it,
            // because both bounds start at 0.
            if (segment.start >= lastStart && segment.end <= lastEnd) return

            lastStart = segment.start
            lastEnd = segment.end

            val imageView = ImageView(context)
            imageView.setImageDrawable(getDrawable(segment))
            val layoutParams = LayoutParams(getWidth(segment), LayoutParams.MATCH_PARENT)
            // Every image is pinned to the left edge and shifted by its left margin, so each
            // segment is placed by absolute offset.
            layoutParams.addRule(ALIGN_PARENT_LEFT, TRUE)
            layoutParams.leftMargin = getLeftMargin(segment)
            imageView.layoutParams = layoutParams
            binding.segmentedBarContainer.addView(imageView)
        }
        binding.segmentedBarContainer.refreshDrawableState()
    }

    private fun getLeftMargin(data: SegmentedBarData): Int {
        // The product is computed as an Int before it is converted to a Double. For example, start
        // 25 with a 400-pixel container and size 100 gives 10000 / 100 = 100 pixels.
        return (((data.start * binding.segmentedBarContainer.measuredWidth).toDouble()) / size).toInt()
    }

    private fun getWidth(data: SegmentedBarData): Int {
        // With the same numbers, a segment 25..75 gives 50 × 400 / 100 = 200 pixels. Any fraction
        // is dropped when the result is converted to Int.
        return ((((data.end - data.start) * binding.segmentedBarContainer.measuredWidth).toDouble()) / size).toInt()
    }

    private fun getDrawable(data: SegmentedBarData): Drawable? {
        // The order of the checks matters. A segment spanning 0..size gets the full drawable
        // before the start check can match it. Any other segment beginning at 0 gets the start
        // drawable, one reaching size or beyond gets the end drawable, and all others get the
        // middle drawable.
        return when {
            data.start == 0 && data.end == size -> {
                R.drawable.bg_segment_full.idToDrawable(context)
            }
            data.start == 0 -> {
                R.drawable.bg_segment_start.idToDrawable(context)
            }
            data.end >= size -> {
                R.drawable.bg_segment_end.idToDrawable(context)
            }
            else -> {
                R.drawable.bg_segment_middle.idToDrawable(context)
            }
        }
    }

    override fun onGlobalLayout() {
        // The check uses the root view's measured width, while the margins and widths use the
        // container's measured width from the same layout pass.
        if (rootView.measuredWidth > 0 && !isDrawn) {
            drawSegments()
            rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
