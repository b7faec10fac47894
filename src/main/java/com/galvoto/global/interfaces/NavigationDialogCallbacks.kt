/*
 * Contract for a dialog host that joins navigation, loading, fullscreen and system bar hooks with
 * toolbar, background and fragment stack control. It adds a named popFragment overload beside the
 * inherited one, pushing without the back stack, and a last-fragment check;
 * updateToolbarWhenIsFullScreenMode and setNavigationDialogIcon default to empty bodies.
 */
package com.galvoto.global.interfaces

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

interface NavigationDialogCallbacks : NavigationCallbacks, LoadingCallbacks, FullscreenCallbacks, SystemBarsCallbacks {
    val toolbar: Toolbar?

    fun initFragment(fragment: Fragment?)
    fun dismissNavFragment()

    fun setBackgroundGradient(url: String)
    fun setBackgroundResImage(@DrawableRes resImage: Int)
    fun setBackgroundResColor(@ColorRes resColor: Int)

    fun setBackIconRes(@DrawableRes drawableRes: Int)
    fun setRootIconRes(@DrawableRes drawableRes: Int)
    fun setToolbarTitle(text: String?)

    fun showToolbarLine(visibility: Int)

    fun updateToolbarWhenIsFullScreenMode(height: Int) {
        // Do nothing
    }

    fun pushFragmentWithoutStack(fragment: Fragment)
    fun popFragment(name: String)
    fun isLastFragment(): Boolean
    fun setNavigationDialogIcon(@DrawableRes icon: Int) {}
}
