package com.galvoto.fragments

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * Custom view pager
 * Class responsible for implementing a disable horizontal scroll.
 *
 */
class CustomViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    //Flag to disable scroll
    private var disable = false

    /**
     * While disabled, the pager never intercepts or consumes touches, so swipes cannot change
     * pages. Children still get the events because interception returns false.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (!disable) {
            super.onInterceptTouchEvent(ev)
        } else false

    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (!disable) {
            super.onTouchEvent(ev)
        } else false

    }

    /**
     * Enables or disables scrolling by touch.
     *
     * @param disable flag to disable scroll
     */
    fun disableVerticalScroll(disable: Boolean) {
        this.disable = disable
    }


}
