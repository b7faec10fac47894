/*
 * Each call supplies a new ManageSubscriptionsFragment as a plain Fragment.
 */
package com.galvoto.studio

import androidx.fragment.app.Fragment

import com.galvoto.studio.media.subscriptions.fragments.ManageSubscriptionsFragment

private object ProfileManageSubscriptionsFactory : () -> Fragment {
    override fun invoke(): Fragment = ManageSubscriptionsFragment.newInstance()
}
