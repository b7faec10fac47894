// Stand-in for MultiProgressBar (com.genius.multiprogressbar): a row of story-style segments filled one after another.
package com.genius.multiprogressbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View

/**
 * Each step fills its segment over the single display time, then the next step starts by itself;
 * after the last one the finish listener is called.
 */
class MultiProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface ProgressStepChangeListener {
        fun onProgressStepChange(newStep: Int)
    }

    interface ProgressFinishListener {
        fun onProgressFinished()
    }

    private var stepChangeListener: ProgressStepChangeListener? = null
    private var finishListener: ProgressFinishListener? = null

    private var stepsCount = 1
    private var singleDisplayTimeMillis = 5000L

    /** The step being shown, from 0. */
    var currentStep: Int = 0
        private set

    /** How much of the current step's segment is filled, from 0 to 1. */
    private var stepProgress = 0f

    private val ticker = Handler(Looper.getMainLooper())
    private var isRunning = false
    private var stepStartedAt = 0L

    /** Advances the current step's fill with the clock, about once a frame. */
    private val tick = object : Runnable {
        override fun run() {
            if (!isRunning) return
            stepProgress = ((SystemClock.uptimeMillis() - stepStartedAt).toFloat() / singleDisplayTimeMillis).coerceIn(0f, 1f)
            invalidate()
            if (stepProgress >= 1f) onStepFilled() else ticker.postDelayed(this, FRAME_MILLIS)
        }
    }

    private val density = resources.displayMetrics.density
    private val gap = 4f * density
    private val segment = RectF()
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(90, 255, 255, 255) }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    fun setListener(listener: ProgressStepChangeListener?) {
        stepChangeListener = listener
    }

    fun setFinishListener(listener: ProgressFinishListener?) {
        finishListener = listener
    }

    fun setProgressStepsCount(count: Int) {
        stepsCount = count.coerceAtLeast(1)
        currentStep = currentStep.coerceAtMost(stepsCount - 1)
        invalidate()
    }

    /** Seconds each step takes to fill. */
    fun setSingleDisplayTime(seconds: Float) {
        singleDisplayTimeMillis = (seconds * 1000).toLong().coerceAtLeast(1L)
    }

    /** Starts filling the current step, or resumes it where pause() left it. */
    fun start() {
        ticker.removeCallbacks(tick)
        stepStartedAt = SystemClock.uptimeMillis() - (stepProgress * singleDisplayTimeMillis).toLong()
        isRunning = true
        ticker.post(tick)
    }

    /** Stops filling, keeping the current progress. */
    fun pause() {
        ticker.removeCallbacks(tick)
        isRunning = false
    }

    /** Ends the current step and moves to the next one; on the last step the bar finishes. */
    fun next() {
        pause()
        if (currentStep < stepsCount - 1) {
            moveTo(currentStep + 1)
        } else {
            stepProgress = 1f
            invalidate()
            finishListener?.onProgressFinished()
        }
    }

    /** Moves back one step (or restarts the first one) with an empty segment. */
    fun previous() {
        pause()
        moveTo((currentStep - 1).coerceAtLeast(0))
    }

    /** Stops and empties every segment, back at the first step. */
    fun clear() {
        pause()
        currentStep = 0
        stepProgress = 0f
        invalidate()
    }

    private fun onStepFilled() {
        isRunning = false
        if (currentStep < stepsCount - 1) {
            moveTo(currentStep + 1)
            start()
        } else {
            finishListener?.onProgressFinished()
        }
    }

    private fun moveTo(step: Int) {
        currentStep = step
        stepProgress = 0f
        invalidate()
        stepChangeListener?.onProgressStepChange(step)
    }

    override fun onDetachedFromWindow() {
        pause()
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = resolveSize((3f * density).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        val bottom = (height - paddingBottom).toFloat()
        val segmentWidth = (width - paddingLeft - paddingRight - gap * (stepsCount - 1)) / stepsCount
        if (segmentWidth <= 0f || bottom <= top) return
        val radius = (bottom - top) / 2f
        for (step in 0 until stepsCount) {
            val start = left + step * (segmentWidth + gap)
            segment.set(start, top, start + segmentWidth, bottom)
            canvas.drawRoundRect(segment, radius, radius, trackPaint)
            val filled = when {
                step < currentStep -> 1f
                step == currentStep -> stepProgress
                else -> 0f
            }
            if (filled > 0f) {
                segment.right = start + segmentWidth * filled
                canvas.drawRoundRect(segment, radius, radius, progressPaint)
            }
        }
    }

    private companion object {
        const val FRAME_MILLIS = 16L
    }
}
