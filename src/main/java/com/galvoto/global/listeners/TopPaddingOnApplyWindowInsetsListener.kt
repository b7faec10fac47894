/*
 * Sets a view's top padding to the top system bar inset and keeps its other paddings. The inset is
 * stored on each dispatch.
 */
package com.galvoto.global.listeners

import android.os.Build
import android.view.View
import android.view.WindowInsets

class TopPaddingOnApplyWindowInsetsListener(
    var isEnable: Boolean = true,
    var systemWindowInsetTop: Int = 0
) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsets): WindowInsets {
        val top = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                windowInsets.getInsets(WindowInsets.Type.systemBars()).top
            }
            else -> windowInsets.systemWindowInsetTop
        }
        systemWindowInsetTop = top

        // When disabled, the top padding becomes 0 and replaces any earlier value.
        view.setPadding(
            view.paddingLeft,
            if (!isEnable) 0 else top,
            view.paddingRight,
            view.paddingBottom
        )

        return windowInsets
    }

    /**
     * Returns 0 when disabled; otherwise it returns the last stored inset, which is 0 until the
     * first dispatch unless another value was given in the constructor.
     */
    val systemWindowInsetTopIfEnable: Int
        get() {
            return if (!isEnable) 0 else systemWindowInsetTop
        }
}
