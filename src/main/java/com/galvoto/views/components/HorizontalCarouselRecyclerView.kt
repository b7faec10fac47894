/*
 * Horizontal RecyclerView that reads its scale, spread, span, snap, layout and notification
 * settings from XML attributes once in the constructor, then builds a matching SnapHelper and a
 * horizontal LinearLayoutManager or GridLayoutManager. Scroll callbacks from RecyclerView feed two
 * outputs: start and end events for an OnStateChangeListener, and snap position changes for an
 * OnSnapPositionChangeListener. The notifyBehavior field picks which callback reports snap
 * changes: every movement, or only when scrolling settles to idle. Both paths go through
 * notifySnapPositionChange, which asks the snap helper for the view at the snap point and reports
 * its adapter position only when it differs from the last one reported.
 */
package com.galvoto.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.galvoto.views.R
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import kotlin.math.pow

/**
 * A carousel recyclerview horizontal class.
 */
class HorizontalCarouselRecyclerView : RecyclerView {

    constructor(context: Context) : this(context, null)

    /**
     * Kotlin runs the property initializers declared below before this body, so each getFloat or
     * getInt call falls back to the field's declared default when the attribute is absent; an
     * unknown enum int maps to null in initWith and falls back to PAGER, LINEAR or the current
     * behavior.
     */
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HorizontalCarouselRecyclerView, 0, 0)

        minScaleOffset = typedArray.getFloat(R.styleable.HorizontalCarouselRecyclerView_minScaleOffset, minScaleOffset)
        scaleFactor = typedArray.getFloat(R.styleable.HorizontalCarouselRecyclerView_scaleFactor, scaleFactor)
        spreadFactor = typedArray.getFloat(R.styleable.HorizontalCarouselRecyclerView_spreadFactor, spreadFactor)

        gridSpanCount = typedArray.getInt(R.styleable.HorizontalCarouselRecyclerView_gridSpanCount, gridSpanCount)
        val typeSnap = SnapType.initWith(typedArray.getInt(R.styleable.HorizontalCarouselRecyclerView_snapType, SnapType.PAGER.value)) ?: SnapType.PAGER
        val layoutType = LayoutType.initWith(typedArray.getInt(R.styleable.HorizontalCarouselRecyclerView_typeLayout, LayoutType.LINEAR.value)) ?: LayoutType.LINEAR
        notifyBehavior = Behavior.initWith(typedArray.getInt(R.styleable.HorizontalCarouselRecyclerView_listenerBehavior, notifyBehavior.value)) ?: notifyBehavior

        // The TypedArray is recycled once every attribute has been read, so nothing may read from
        // it after this point.
        typedArray.recycle()

        snapHelper = when (typeSnap) {
            SnapType.LINEAR -> LinearSnapHelper()
            SnapType.PAGER -> PagerSnapHelper()
            SnapType.GRAVITY_BOTTOM -> GravitySnapHelper(Gravity.BOTTOM)
            SnapType.GRAVITY_END -> GravitySnapHelper(GravityCompat.END)
            SnapType.GRAVITY_START -> GravitySnapHelper(GravityCompat.START)
            SnapType.GRAVITY_TOP -> GravitySnapHelper(Gravity.TOP)
            SnapType.GRAVITY_CENTER -> GravitySnapHelper(Gravity.CENTER)
        }

        // Only GRID yields a GridLayoutManager, with gridSpanCount rows since it scrolls
        // horizontally; it fits the LinearLayoutManager field because GridLayoutManager extends
        // it, and every other LayoutType, including the GRAVITY values, gives a plain horizontal
        // list.
        linearLayoutManager = if (layoutType == LayoutType.GRID) GridLayoutManager(context, gridSpanCount, LinearLayoutManager.HORIZONTAL, false) else LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        layoutManager = linearLayoutManager

        snapHelper.attachToRecyclerView(this)

        // Lets children draw into the padding, so items beside the snapped one can show at the
        // edges.
        clipToPadding = false
    }

    private var onSnapPositionChangeListener: OnSnapPositionChangeListener? = null
    private var onStateChangeListener: OnStateChangeListener? = null

    private var minScaleOffset = 0.8F

    private var scaleFactor = 0.2F

    private var spreadFactor = 150.toFloat()

    private var gridSpanCount: Int = 2

    /**
     * Last position handed to the snap listener; it starts at -1 so the first non-negative
     * position found is reported.
     */
    private var snapPosition: Int = -1

    private var notifyBehavior = Behavior.NOTIFY_ON_SCROLL_STATE_IDLE

    /**
     * True between an onStartScroll and its matching onEndScroll, keeping the two calls paired.
     */
    private var isScrolling = false

    private var isSnapPositionChangeListenerEnable: Boolean = true


    private lateinit var snapHelper: SnapHelper

    private lateinit var linearLayoutManager: LinearLayoutManager


    /**
     * RecyclerView also calls this with 0 and 0 after a layout pass; that case is skipped so only
     * real movement triggers a snap check.
     */
    override fun onScrolled(dx: Int, dy: Int) {
        when (notifyBehavior) {
            Behavior.NOTIFY_ON_SCROLL -> {
                if (dx == 0 && dy == 0) return
                notifySnapPositionChange()
            }
            Behavior.NOTIFY_ON_SCROLL_STATE_IDLE -> {
                return
            }
        }
    }

    /**
     * A move to IDLE while a scroll is active ends it; any other state, when no scroll is active,
     * begins one, so DRAGGING then SETTLING yields a single onStartScroll.
     */
    override fun onScrollStateChanged(state: Int) {
        if (state == RecyclerView.SCROLL_STATE_IDLE && isScrolling) {
            isScrolling = false
            onStateChangeListener?.onEndScroll()
        } else if (!isScrolling) {
            isScrolling = true
            onStateChangeListener?.onStartScroll()
        }
        when (notifyBehavior) {
            Behavior.NOTIFY_ON_SCROLL_STATE_IDLE -> {
                if (state == RecyclerView.SCROLL_STATE_IDLE) {
                    notifySnapPositionChange()
                }
            }
            Behavior.NOTIFY_ON_SCROLL -> {
                return
            }
        }
    }

    /**
     * Asks the snap helper for the view it would snap to and converts it to an adapter position;
     * returns -1 when there is no layout manager or no such view, for example with an empty
     * adapter.
     */
    fun getCurrentPosition(): Int {
        val layoutManager = layoutManager ?: return -1
        val centerView = snapHelper.findSnapView(layoutManager) ?: return -1
        return layoutManager.getPosition(centerView)
    }

    fun setOnSnapPositionChangeListener(onSnapPositionChangeListener: OnSnapPositionChangeListener?) {
        this.onSnapPositionChangeListener = onSnapPositionChangeListener
    }

    /**
     * While disabled, changes are neither reported nor stored, so after re-enabling the next check
     * compares against the last position actually reported.
     */
    fun setOnSnapPositionChangeListenerEnable(isEnable: Boolean) {
        isSnapPositionChangeListenerEnable = isEnable
    }

    fun setOnStateChangeListener(onStateChangeListener: OnStateChangeListener?) {
        this.onStateChangeListener = onStateChangeListener
    }

    /**
     * Computes shrinkAmount plus shrinkDistance times e to the power of minus d squared over two
     * spread squared, where d is the distance from childCenterX to the integer midpoint of this
     * view's left and right; at d of 0 the result is shrinkAmount plus shrinkDistance, and at d
     * equal to the spread factor the exponential is about 0.607.
     */
    @Deprecated("gaussianScaleDataObserver Not working well")
    private fun getGaussianScale(
        childCenterX: Int,
        mShrinkAmount: Float,
        mShrinkDistance: Float,
        mSpreadFactor: Double
    ): Float {

        return (mShrinkAmount + mShrinkDistance * Math.pow(
            Math.E,
            -1.0 * (childCenterX.toDouble() - (left + right) / 2).pow(2.0) / (2 * mSpreadFactor.pow(
                2.0
            ))
        )).toFloat()
    }

    /**
     * Example: with 2 stored and the helper finding 3, the listener gets 3 and 3 is stored; a
     * further call that still finds 3 does nothing, and a -1 result is reported like any other
     * position when it differs.
     */
    private fun notifySnapPositionChange() {
        val snapPosition = getCurrentPosition()
        if (this.snapPosition != snapPosition && isSnapPositionChangeListenerEnable) {
            onSnapPositionChangeListener?.onSnapPositionChange(snapPosition)
            this.snapPosition = snapPosition
        }
    }

    /**
     * Integer values match the snapType XML attribute; initWith maps an int back to its constant,
     * or null when no constant has that value.
     */
    enum class SnapType(val value: Int) {
        PAGER(0),
        LINEAR(1),
        GRAVITY_START(2),
        GRAVITY_END(3),
        GRAVITY_TOP(4),
        GRAVITY_BOTTOM(5),
        GRAVITY_CENTER(6);

        companion object {
            fun initWith(value: Int): SnapType? = when (value) {
                PAGER.value -> PAGER
                LINEAR.value -> LINEAR
                GRAVITY_START.value -> GRAVITY_START
                GRAVITY_END.value -> GRAVITY_END
                GRAVITY_TOP.value -> GRAVITY_TOP
                GRAVITY_BOTTOM.value -> GRAVITY_BOTTOM
                GRAVITY_CENTER.value -> GRAVITY_CENTER
                else -> null
            }
        }
    }

    /**
     * Integer values match the typeLayout attribute; only GRID changes what the constructor
     * builds.
     */
    enum class LayoutType(val value: Int) {
        GRID(0),
        LINEAR(1),
        GRAVITY_START(2),
        GRAVITY_END(3),
        GRAVITY_TOP(4),
        GRAVITY_BOTTOM(5),
        GRAVITY_CENTER(6);

        companion object {
            fun initWith(value: Int): LayoutType? = when (value) {
                GRID.value -> GRID
                LINEAR.value -> LINEAR
                GRAVITY_START.value -> GRAVITY_START
                GRAVITY_END.value -> GRAVITY_END
                GRAVITY_TOP.value -> GRAVITY_TOP
                GRAVITY_BOTTOM.value -> GRAVITY_BOTTOM
                GRAVITY_CENTER.value -> GRAVITY_CENTER
                else -> null
            }
        }
    }

    /**
     * Chooses whether onScrolled or onScrollStateChanged reports snap changes; values match the
     * listenerBehavior attribute.
     */
    enum class Behavior(val value: Int) {
        NOTIFY_ON_SCROLL(0),
        NOTIFY_ON_SCROLL_STATE_IDLE(1);

        companion object {
            fun initWith(value: Int): Behavior? = when (value) {
                NOTIFY_ON_SCROLL.value -> NOTIFY_ON_SCROLL
                NOTIFY_ON_SCROLL_STATE_IDLE.value -> NOTIFY_ON_SCROLL_STATE_IDLE
                else -> null
            }
        }
    }

    /**
     * Receives the position from getCurrentPosition, which can be -1.
     */
    interface OnSnapPositionChangeListener {
        fun onSnapPositionChange(position: Int)
    }

    /**
     * Called in pairs around a scroll, driven by isScrolling in onScrollStateChanged.
     */
    interface OnStateChangeListener {
        fun onStartScroll()
        fun onEndScroll()
    }

    companion object {
        private const val TAG = "H_CAR_RECYCLER_VIEW"
    }

}
