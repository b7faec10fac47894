/*
 * Holds one negotiation offer message as it is shown on screen; type, actions and items stay
 * mutable, while every other field is fixed at construction.
 */
package com.galvoto.negotiations.models

import com.galvoto.models.Musician
import com.galvoto.models.negotiations.Action

class DisplayNegotiationOfferMessage(
    val offerId: Int,
    val mySelf: Musician?,
    val other: Musician?,
    val messageDateInformation: String?,
    val userId: Int,
    val message: String?,
    var type: OfferMessageType?,
    var actions: List<Action?>?,
    val reason: String?,
    val expireAt: Long?,
    var items: MutableList<NegotiationDealItemForm?>?,
)
