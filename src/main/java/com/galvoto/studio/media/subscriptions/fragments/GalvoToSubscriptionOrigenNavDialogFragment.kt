/*
 * Dialog that forwards its own arguments to an UpgradeSubscriptionFragment. getBundle stores the
 * origin and CTA type as enum names, and newInstance attaches that bundle. In onViewCreated the
 * same bundle gets IS_FROM_NAV set to true and is then passed to the child, so the child receives
 * both values plus the flag.
 */
package com.galvoto.studio.media.subscriptions.fragments

import android.os.Bundle
import android.view.View

import com.galvoto.dialogs.NavigationDialogFragment
import com.galvoto.models.subscriptions.models.SubscriptionCTAType
import com.galvoto.models.subscriptions.models.SubscriptionOrigin
import com.galvoto.studio.R

class GalvoToSubscriptionOrigenNavDialogFragment : NavigationDialogFragment() {

    override val tagName: String
        get() = TAG
    override val propertyName: String?
        get() = NAME
    override val isPrivate: Boolean
        get() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBackgroundResColor(R.color.appFill01BackgroundColor)
        // The flag is written into the arguments object itself, so the bundle handed to
        // UpgradeSubscriptionFragment includes it. If arguments is null, nothing is written and
        // null is passed on.
        arguments?.putBoolean(IS_FROM_NAV,true)
        initFragment(UpgradeSubscriptionFragment.newInstance(arguments))
    }

    companion object {
        private const val TAG = "GALVOTO_SUBSCRIPTION_ORIGIN_FRAG"
        private const val NAME = "GalvoToSubscriptionOriginPopup"
        const val KEY_SUBSCRIPTION_TYPE  = "SUBSCRIPTION_TYPE_KEY"
        const val KEY_ORIGIN  = "ORIGIN_KEY"
        const val IS_FROM_NAV  = "IS_FROM_NAV"


        fun newInstance(origin: SubscriptionOrigin, subscriptionCTAType : SubscriptionCTAType): GalvoToSubscriptionOrigenNavDialogFragment {
            return GalvoToSubscriptionOrigenNavDialogFragment().apply {
                arguments = getBundle(origin,subscriptionCTAType)
            }
        }

        /**
         * This is public, so other callers can build the same bundle. Values are stored as name
         * strings, not enum instances.
         */
        fun getBundle(origin: SubscriptionOrigin, subscriptionCTAType : SubscriptionCTAType) : Bundle{
            val bundle = Bundle()
            bundle.putString(KEY_ORIGIN, origin.name)
            bundle.putString(KEY_SUBSCRIPTION_TYPE, subscriptionCTAType.name)
            return bundle
        }
    }
}
