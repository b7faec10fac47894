/*
 * ProgressBar built with a fixed default style resource, with show and hide switching it between
 * VISIBLE and GONE.
 */
package com.galvoto.views.components.basic

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar

class GalvoToProgressCircular @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ProgressBar(context, attrs, defStyleAttr, com.galvoto.global.R.style.appProgressInfiniteLoader) {


    /**
     * Simply displays the [ProgressBar]
     */
    fun show() {
        // Returns early when already visible, so visibility is not set again.
        if (isShowing) return

        visibility = View.VISIBLE
    }

    /**
     * Simply hides the [ProgressBar]
     */
    fun hide() {
        if (!isShowing) return

        visibility = View.GONE
    }

    /**
     * INVISIBLE counts as not showing, so hide() leaves an invisible bar invisible rather than
     * making it GONE.
     */
    val isShowing get() = visibility == View.VISIBLE

}
