/*
 * Defines the discounts menu screen, a menu fragment that sets the navigation title once its view
 * exists and fills its adapter with two large option rows. One row opens the coupon code list and
 * the other opens the bulk discount list. Both the title and the taps go through mainCallbacks,
 * which may be null, in which case they silently do nothing.
 */
package com.galvoto.discounts

import android.os.Bundle
import android.view.View

import com.galvoto.discounts.bulks.BulksListFragment
import com.galvoto.discounts.coupons.CouponsListFragment
import com.galvoto.fragments.SuperMenuFragment
import com.galvoto.global.extensions.idToString
import com.galvoto.models.menus.Option
import com.galvoto.views.holders.BigOptionHolder

class DiscountsMenuFragment : SuperMenuFragment() {

    companion object {
        private const val NAME = "DiscountsMenuScreen"
        private const val TAG = "DISCOUNTS_MENU_FRAG"

        fun newInstance() = DiscountsMenuFragment()
    }

    override val tagName: String
        get() = TAG
    override val propertyName: String
        get() = NAME

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When mainCallbacks is null the title is simply left unset.
        mainCallbacks?.apply {
            setNavigationTitle(com.galvoto.translations.R.string.lb_discounts.idToString(context))
        }
    }

    override fun loadOptions() {
        // Clearing first makes each call rebuild exactly these two rows instead of appending
        // copies to earlier ones.
        adapter.clear()

        // The tap creates a new CouponsListFragment instance each time and pushes it through
        // mainCallbacks.
        adapter.addItem(BigOptionHolder(
            Option(
                icon = com.galvoto.designsystem.R.drawable.ic_percent_line_24,
                color = com.galvoto.global.R.color.appPrimaryColor,
                title = com.galvoto.translations.R.string.lb_coupon_codes,
                onClick = {
                    mainCallbacks?.pushFragment(CouponsListFragment.newInstance())
                }
            )
        ))

        // Same pattern as the coupon row, pushing a new BulksListFragment on each tap.
        adapter.addItem(BigOptionHolder(
            Option(
                icon = com.galvoto.designsystem.R.drawable.ic_tag_price_line_24,
                color = com.galvoto.global.R.color.appPrimaryColor,
                title = com.galvoto.translations.R.string.lb_bulk_discounts,
                onClick = {
                    mainCallbacks?.pushFragment(BulksListFragment.newInstance())
                }
            )
        ))

    }

}
