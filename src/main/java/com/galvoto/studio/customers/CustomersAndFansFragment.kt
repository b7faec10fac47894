/*
 * Hosts a two-tab screen whose pages are the customers list and the fans list, with the tabs laid
 * out in fixed mode.
 */
package com.galvoto.studio.customers

import android.os.Bundle
import com.galvoto.studio.common.fragments.StudioTabsFragment
import com.galvoto.translations.R
import com.google.android.material.tabs.TabLayout

class CustomersAndFansFragment : StudioTabsFragment() {

    companion object {
        private const val NAME = "CustomersAndFansScreen"
        private const val TAG = "CUSTOMERS_FANS_FRAG"

        fun newInstance(): CustomersAndFansFragment {
            return CustomersAndFansFragment()
        }
    }

    override val tagName = TAG
    override var defaultSelectedIndex: Int = 0
    override val propertyName = NAME

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tabs follow insertion order, so index 0 and the default selection both point at the
        // customers page.
        pagerAdapter.apply {
            addFragment(CustomersFragment.newInstance(), R.string.lb_customers)
            addFragment(FansFragment.newInstance(), R.string.lb_fans)
        }
    }

    override fun updateTabs(timer: Long) {
        // Width is zeroed and fixed mode is set before the base class updates the tabs, so the
        // tabs share the bar instead of scrolling.
        tabsTabLayout?.let {
            it.layoutParams = it.layoutParams.apply {
                width = 0
            }
            it.tabMode = TabLayout.MODE_FIXED
        }
        super.updateTabs(timer)
    }
}
