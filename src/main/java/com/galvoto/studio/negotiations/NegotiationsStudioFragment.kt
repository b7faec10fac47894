/*
 * A studio-area negotiations screen built on the shared negotiations fragment. While its view
 * exists, it asks the host activity to switch the toolbar line mode, and it restores that mode
 * when the view is torn down.
 */
package com.galvoto.studio.negotiations

import android.os.Bundle
import android.view.View
import com.galvoto.api.negotiations.models.NegotiationOfferType
import com.galvoto.global.interfaces.StudioMainActivityCallbacks
import com.galvoto.negotiations.NegotiationsFragment

class NegotiationsStudioFragment : com.galvoto.negotiations.NegotiationsFragment() {

    private var studioCallbacks: StudioMainActivityCallbacks? = null

    companion object {
        private const val NAME = "NegotiationsTabScreen"
        private const val TAG = "NEGOTIATIONS_STUDIO_FRAG"

        /**
         * The negotiation status travels in the fragment arguments built by getBundle, so the
         * inherited fragment can read it.
         */
        fun newInstance(negotiationStatus: NegotiationOfferType) = NegotiationsStudioFragment().apply {
            arguments = getBundle(negotiationStatus)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast is safe, so a host that lacks these callbacks leaves this null and every
        // toolbar call is skipped.
        studioCallbacks = activity as? StudioMainActivityCallbacks
        // toolbar separator mode shown while this screen is visible
        studioCallbacks?.showToolbarLine(4)
    }

    override fun onDestroyView() {
        // reset the toolbar separator mode
        studioCallbacks?.showToolbarLine(0)
        // The toolbar reset runs before the superclass teardown.
        super.onDestroyView()
    }

}
