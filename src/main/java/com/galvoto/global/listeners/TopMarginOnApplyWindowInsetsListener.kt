/*
 * Pushes a view down by the top system bar inset plus a fixed marginTop, written as the top margin
 * of its layout params after asConstraintLayoutParams. The inset is stored on each dispatch so
 * that systemWindowInsetTopIfEnable can report it later.
 */
package com.galvoto.global.listeners

import android.os.Build
import android.view.View
import android.view.WindowInsets
import com.galvoto.global.extensions.asConstraintLayoutParams

class TopMarginOnApplyWindowInsetsListener(
    var isEnable: Boolean = true,
    var systemWindowInsetTop: Int = 0,
    var marginTop: Int = 0
) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsets): WindowInsets {
        val top = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                windowInsets.getInsets(WindowInsets.Type.systemBars()).top
            }
            else -> windowInsets.systemWindowInsetTop
        }
        systemWindowInsetTop = top

        // The margin is applied whatever isEnable is. Example: an inset of 63 plus a marginTop of
        // 16 gives 79. Reassigning layoutParams makes the view request a new layout.
        view.layoutParams = view.layoutParams?.asConstraintLayoutParams()?.apply {
            setMargins(
                leftMargin,
                (top + marginTop),
                rightMargin,
                bottomMargin
            )
        }

        return windowInsets
    }

    /**
     * The last stored inset, or 0 when disabled.
     */
    val systemWindowInsetTopIfEnable: Int
        get() {
            return if (!isEnable) 0 else systemWindowInsetTop
        }
}
