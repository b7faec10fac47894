package com.galvoto.global.interfaces

import android.net.Uri
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * What fragments ask of the main activity: navigation, tabs, sheets, loading and the toolbar.
 */
interface MainActivityCallbacks : NavigationCallbacks, LoadingCallbacks {
    //region Toolbar
    fun setIcon(iconUrl: Uri?, isCircular: Boolean, placeHolder: Int?, listener: () -> Unit)
    fun updateIconVisibility(isVisible: Boolean)
    fun clear()
    fun showToolbarSelectOption(isEnable: Boolean, selectAction: () -> Unit = {})
    fun updateToolbarColor(toolbarColor: Int, titleColor: Int)
    fun resetToolbarColor()
    fun updateToolbarNavigationIcon(drawable: Int)
    fun setToolbarFullScreen(offset: Int)
    fun refreshBackButton()
    fun setNavigationTitle(title: String, listener: (() -> Unit)? = null)
    //endregion

    //region Bottom bars and sheets
    fun hideBottomBars(isAnimated: Boolean)
    fun showBottomBars(isAnimated: Boolean)
    fun showBottomSheet(sheetFragment: BottomSheetDialogFragment)
    fun dismissBottomSheet()
    fun getCurrentDialog(): DialogFragment?
    //endregion

    //region Navigation
    fun addFragmentOnTop(fragment: Fragment, showToolbarOnRemove: Boolean)
    fun removeFragmentFromTop(fragment: Fragment)
    fun popFragmentNoAnimation()
    fun popFragments(count: Int)
    fun popFiltersIfNecessary()
    fun switchTab(index: Int)
    fun isCurrentFragment(fragment: Fragment): Boolean
    fun forceManualReset()
    //endregion

    //region Session
    fun hideLoading()
    /** Signs the user out on this device and hands over to the sign-in screen. */
    fun logout()
    //endregion
}
