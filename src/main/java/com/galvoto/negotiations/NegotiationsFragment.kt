/*
 * Shows a tab screen of negotiations split into Active and Inactive tabs for one offer type.
 * newInstance(type) places the type in a bundle under KEY_NEGOTIATION_STATUS. onCreate reads it
 * back and adds one NegotiationsTabFragment per status. updateTabs adjusts the tab layout before
 * handing over to the base class.
 */
package com.galvoto.negotiations

import android.os.Bundle
import android.view.View
import com.galvoto.api.negotiations.models.NegotiationFilterStatus
import com.galvoto.api.negotiations.models.NegotiationOfferType
import com.galvoto.fragments.TabsFragment
import com.galvoto.global.extensions.idToString
import com.google.android.material.tabs.TabLayout

open class NegotiationsFragment : TabsFragment() {

    override var defaultSelectedIndex = 0
    override val tagName = TAG
    override val propertyName = NAME

    companion object {
        private const val TAG = "NEGOTIATIONS_FRAG"
        private const val NAME = "NegotiationsTabScreen"
        const val KEY_NEGOTIATION_STATUS = "NEGOTIATION_STATUS_KEY"

        /**
         * The bundle may be null; such an instance gets no tabs.
         */
        fun newInstance(bundle: Bundle? = null) = NegotiationsFragment().apply {
            arguments = bundle
        }

        fun newInstance(negotiationOfferType: NegotiationOfferType) = newInstance(getBundle(negotiationOfferType))

        fun getBundle(negotiationOfferType: NegotiationOfferType) = Bundle().apply {
            putParcelable(KEY_NEGOTIATION_STATUS, negotiationOfferType)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The two tabs are added only when an offer type is present in the arguments; otherwise
        // the pager adapter stays empty.
        arguments?.apply {
            getParcelable<NegotiationOfferType>(KEY_NEGOTIATION_STATUS)?.let {
                pagerAdapter.addFragment(
                    NegotiationsTabFragment.newInstance(NegotiationFilterStatus.ACTIVE, it),
                    R.string.lb_active
                )
                pagerAdapter.addFragment(
                    NegotiationsTabFragment.newInstance(NegotiationFilterStatus.INACTIVE, it),
                    R.string.lb_inactive
                )
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainCallbacks?.setNavigationTitle(R.string.lb_negotiations.idToString(context))
    }

    override fun updateTabs(timer: Long) {
        tabsTabLayout?.apply {
            layoutParams.apply {
                // The width is set to 0 on the existing params object, which is then reassigned to
                // the layout.
                width = 0
                // assigns back to the tab layout
                layoutParams = this
            }
            // Fixed mode spreads the two tabs evenly instead of letting them scroll.
            tabMode = TabLayout.MODE_FIXED
        }
        // The base update runs only after the width and mode are set.
        super.updateTabs(timer)
    }
}
