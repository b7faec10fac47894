/*
 * Keeps a view's bottom padding in step with the bottom inset: the keyboard's while it is visible,
 * otherwise the system bars'. The inset is stored in systemWindowInsetBottom on each dispatch,
 * even when isEnable is false, and keyboard visibility is reported through openKeyboardAction.
 */
package com.galvoto.global.listeners

import android.os.Build
import android.view.View
import android.view.WindowInsets

class BottomPaddingOnApplyWindowInsetsListener(
    var isEnable: Boolean = true,
    var systemWindowInsetBottom: Int = 0,
    var openKeyboardAction: ((Boolean) -> Unit) = { }
) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsets): WindowInsets {
        val insets = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                val isImeVisible = windowInsets.isVisible(WindowInsets.Type.ime())

                val insetsSystemBars = windowInsets.getInsets(WindowInsets.Type.systemBars())

                val insetsIme = windowInsets.getInsets(WindowInsets.Type.ime())

                // Runs on every dispatch on API 30 and later; the older branch never calls it.
                openKeyboardAction(isImeVisible)

                // Example: with an IME bottom of 800 and a system bar bottom of 48, a shown
                // keyboard gives 800 and a hidden one gives 48.
                val bottom = when (isImeVisible) {
                    true -> insetsIme.bottom
                    else -> insetsSystemBars.bottom
                }

                bottom
            }
            else -> {
                windowInsets.systemWindowInsetBottom
            }
        }
        systemWindowInsetBottom = insets

        view.setPadding(
            view.paddingLeft,
            view.paddingTop,
            view.paddingRight,
            if (!isEnable) 0 else insets
        )

        return windowInsets
    }
}
