package com.galvoto.negotiations.models

/**
 * What a message of a negotiation is: the first offer, a counter offer, the acceptance, the deal's
 * payment, its cancellation or expiry, or the placeholder shown while the other side has to answer.
 */
enum class OfferMessageType {
    INITIAL_OFFER,
    COUNTER,
    ACCEPTED,
    PAID,
    CANCELED,
    EXPIRED,
    WAITING
}
