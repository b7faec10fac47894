/*
 * When invoked, pushes the fans screen if code equals the fans deep-link string. Any other code,
 * including unknown ones, opens customers.
 */
package com.galvoto.studio.activities

import com.galvoto.studio.customers.CustomersFragment
import com.galvoto.studio.customers.FansFragment

internal class FansOrCustomersAction(private val code: String, private val activity: MainActivity) : () -> Unit {

    override fun invoke() {
        if (code == "DEEPLINK_FANS_CODE") {
            activity.pushFragment(FansFragment.newInstance())
        } else {
            activity.pushFragment(CustomersFragment.newInstance())
        }
    }
}
