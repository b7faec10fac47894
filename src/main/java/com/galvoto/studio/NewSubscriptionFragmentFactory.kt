/*
 * Supplies the new subscription fragment, always started in the IS_FROM_FORM state rather than
 * taking a state from the caller.
 */
package com.galvoto.studio

import androidx.fragment.app.Fragment
import com.galvoto.studio.media.subscriptions.fragments.NewGalvoToSubscriptionFragment
import com.galvoto.studio.media.subscriptions.models.GalvoToSubscriptionState

object NewSubscriptionFragmentFactory : () -> Fragment {
    override fun invoke(): Fragment = NewGalvoToSubscriptionFragment.newInstance(GalvoToSubscriptionState.IS_FROM_FORM)
}
