package com.galvoto.negotiations.models.forms

import com.galvoto.models.Musician
import com.galvoto.negotiations.models.NegotiationDealItemForm

/**
 * A negotiation being started: the two sides and the tracks (each with its license and publishing share) picked
 * for the first offer.
 */
class StartNegotiationForm(
    var meMusician: Musician? = null,
    var otherMusician: Musician? = null,
    var selectedDealItems: MutableList<NegotiationDealItemForm> = mutableListOf()
)
