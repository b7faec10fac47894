/*
 * Deferred navigation that runs when invoked. If code equals the discount deep-link string, it
 * opens a bulk discount list; otherwise it opens a coupon list. In both cases the
 * MIGRATION_STUDIO_2 flag on the current user picks BulksListFragment or CouponsListFragment;
 * without the flag, DiscountsFragment opens with a title for the chosen kind.
 */
package com.galvoto.studio.activities

import com.galvoto.discounts.bulks.BulksListFragment
import com.galvoto.discounts.coupons.CouponsListFragment
import com.galvoto.models.auth.AbFeature
import com.galvoto.studio.discounts.DiscountsFragment
import com.galvoto.studio.global.stores.MainUser
import com.galvoto.translations.R

internal class DiscountsOrCouponsAction(private val code: String, private val activity: MainActivity) : () -> Unit {

    override fun invoke() {
        if (code == "DEEPLINK_DISCOUNT_CODE") {
            if (MainUser.instance.hasAbFeature(AbFeature.MIGRATION_STUDIO_2)) {
                activity.pushFragment(BulksListFragment.newInstance())
            } else {
                activity.pushFragment(DiscountsFragment.newInstance(R.string.lb_bulk_discounts))
            }
        } else if (MainUser.instance.hasAbFeature(AbFeature.MIGRATION_STUDIO_2)) {
            activity.pushFragment(CouponsListFragment.newInstance())
        } else {
            activity.pushFragment(DiscountsFragment.newInstance(R.string.lb_coupon_codes))
        }
    }
}
