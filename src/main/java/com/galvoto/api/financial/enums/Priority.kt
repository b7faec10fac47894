package com.galvoto.api.financial.enums

/**
 * Rank of a payment method: the one used by default (PRIMARY) or another saved one.
 */
enum class Priority {
    PRIMARY,
    SECONDARY
}
