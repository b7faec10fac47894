/*
 * Exposes a shared, mutable negotiation form and a callback for each created offer, which may be
 * null.
 */
package com.galvoto.negotiations.interfaces

import com.galvoto.negotiations.models.NegotiationForm
import com.galvoto.negotiations.models.NegotiationOffer

interface NegotiationCallbacks {
    var negotiationForm: NegotiationForm
    fun offerCreated(offer: NegotiationOffer?)
}
