package com.galvoto.global.interfaces

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * What fragments ask of the main activity: navigation, tabs, sheets, loading and the toolbar.
 */
interface MainActivityCallbacks : NavigationCallbacks, LoadingCallbacks, ActionBarCallbacks {
    //region Toolbar
    fun updateToolbarColor(toolbarColor: Int, titleColor: Int)
    fun resetToolbarColor()
    fun updateToolbarNavigationIcon(drawable: Int)
    fun refreshBackButton()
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
