/*
 * Pads a view's top and bottom by the system bar insets, read through the Insets API on API 30 and
 * later or through the older inset fields. Both values are stored on every dispatch, and isEnable
 * only decides whether they are applied.
 */
package com.galvoto.global.listeners

import android.os.Build
import android.view.View
import android.view.WindowInsets

class PaddingOnApplyWindowInsetsListener(
    var isEnable: Boolean = true,
    var systemWindowInsetTop: Int = 0,
    var systemWindowInsetBottom: Int = 0
) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsets): WindowInsets {
        val paddingValues = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                val insets = windowInsets.getInsets(WindowInsets.Type.systemBars())
                val top = insets.top
                val bottom = insets.bottom

                top to bottom
            }
            else -> windowInsets.systemWindowInsetTop to windowInsets.systemWindowInsetBottom
        }

        val (topPadding, bottomPadding) = paddingValues

        systemWindowInsetTop = topPadding
        systemWindowInsetBottom = bottomPadding

        // Left and right padding are kept. When disabled, top and bottom become 0 and replace any
        // padding the view had. Example: insets of 63 and 48 give a top padding of 63 and a bottom
        // padding of 48.
        view.setPadding(
            view.paddingLeft,
            if (isEnable) systemWindowInsetTop else 0,
            view.paddingRight,
            if (isEnable) systemWindowInsetBottom else 0
        )

        return windowInsets
    }
}
