/*
 * Hosts a two-tab pager of bulk discounts and coupon codes, opening on the tab named by an
 * optional string resource passed to newInstance. Tabs are registered in onCreate, and selectTab
 * maps a title to a page index that relies on that order. The navigation-button check is handed to
 * the visible page.
 */
package com.galvoto.studio.discounts

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.galvoto.fragments.SuperFragment
import com.galvoto.global.interfaces.ActionBarCallbacks
import com.galvoto.studio.common.fragments.StudioTabsFragment
import com.galvoto.translations.R
import com.google.android.material.tabs.TabLayout

@Deprecated("Remove after Discounts are migrated to V3")
class DiscountsFragment : StudioTabsFragment() {

    companion object {
        private const val TAG = "DISCOUNTS_FRAG"
        private const val KEY_TAB_TITLE = "TAB_TITLE_KEY"
        private const val NAME = "DiscountsScreen"

        /**
         * The title is stored only when given, but arguments are always set, so the tab selection
         * in onViewCreated always runs.
         */
        fun newInstance(titleRes: Int? = null): DiscountsFragment {
            val fragment = DiscountsFragment()
            val bundle = Bundle()
            titleRes?.let {
                bundle.putInt(KEY_TAB_TITLE, it)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override var defaultSelectedIndex: Int = 0
    override val tagName: String = TAG
    override val propertyName: String = NAME

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registration order fixes the indices selectTab uses: bulk discounts is page 0 and coupon
        // codes is page 1.
        pagerAdapter.addFragment(BulkDiscountsFragment.newInstance() as Fragment, R.string.lb_bulk_discounts)
        pagerAdapter.addFragment(CouponCodesFragment.newInstance() as Fragment, R.string.lb_coupon_codes)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainCallbacks?.let {
            (it as ActionBarCallbacks).setNavigationTitle(getString(R.string.lb_discounts))
        }

        // Open the tab requested through the arguments
        arguments?.let {
            // A missing key yields 0, which matches no tab title, so selectTab falls back to the
            // first page.
            val titleRes = it.getInt(KEY_TAB_TITLE)
            selectTab(titleRes)
        }
    }

    override fun updateTabs(timer: Long) {
        tabsTabLayout?.apply {
            layoutParams = layoutParams.apply {
                width = 0
            }
            tabMode = TabLayout.MODE_FIXED
        }
        super.updateTabs(timer)
    }

    /**
     * Returns the visible page's own answer when it is a SuperFragment, and true when there is no
     * pager or the page is another type.
     */
    override fun handleCreateNavigationButton(): Boolean {
        val pagerView = pagerView
        return if (pagerView != null) {
            val currentFragment = pagerAdapter.getItem(pagerView.currentItem)
            (currentFragment as? SuperFragment)?.handleCreateNavigationButton() ?: true
        } else {
            true
        }
    }

    private fun selectTab(titleRes: Int) {
        // For example, R.string.lb_coupon_codes gives index 1, and any other value, including 0,
        // gives 0.
        val tabIndex = when (titleRes) {
            R.string.lb_coupon_codes -> 1
            else -> 0
        }
        pagerView?.currentItem = tabIndex
    }
}
