package com.galvoto.api.financial.enums

/**
 * Rank of a payment method: the one used by default (PRIMARY) or another saved one; NONE when there is no method.
 */
enum class Priority {
    PRIMARY,
    SECONDARY,
    NONE
}
