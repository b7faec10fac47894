/*
 * Supplies a new subscription management fragment on each call, typed only as a Fragment.
 */
package com.galvoto.studio

import androidx.fragment.app.Fragment
import com.galvoto.studio.media.subscriptions.fragments.ManageSubscriptionsFragment

object ManageSubscriptionsFragmentProvider : () -> Fragment {
    override fun invoke(): Fragment {
        return ManageSubscriptionsFragment.newInstance()
    }

}
