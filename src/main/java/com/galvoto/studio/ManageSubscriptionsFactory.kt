/*
 * Supplies the manage-subscriptions fragment through a no-argument function returning a Fragment.
 */
package com.galvoto.studio

import androidx.fragment.app.Fragment
import com.galvoto.studio.media.subscriptions.fragments.ManageSubscriptionsFragment

object ManageSubscriptionsFactory : () -> Fragment {
    override fun invoke(): Fragment = ManageSubscriptionsFragment.newInstance()
}
