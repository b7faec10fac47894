package com.galvoto.studio.media.subscriptions.extensions

// Billing proration mode code for the given mode name
internal fun String.getProrationMode() =
    when (this) {
        "IMMEDIATE_AND_CHARGE_PRORATED_PRICE" -> 2
        else -> 6
    }
