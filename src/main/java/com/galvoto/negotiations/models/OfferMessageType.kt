package com.galvoto.negotiations.models

import com.galvoto.negotiations.R
import com.galvoto.designsystem.R as DesignSystemR

/**
 * What a message of a negotiation is: the first offer, a counter offer, the acceptance, the deal's
 * payment, its cancellation or expiry, or the placeholder shown while the other side has to answer.
 * Each has the icon its card shows and the background behind that icon.
 */
enum class OfferMessageType(val iconDrawableRes: Int, val iconBackground: Int) {
    INITIAL_OFFER(DesignSystemR.drawable.ic_tag_price_solid_24, R.drawable.bg_small_circle),
    COUNTER(DesignSystemR.drawable.ic_refresh_line_24, R.drawable.bg_small_circle),
    ACCEPTED(DesignSystemR.drawable.ic_check_circle_solid_24, R.drawable.bg_small_circle),
    PAID(DesignSystemR.drawable.ic_dollar_circle_solid_24, R.drawable.bg_small_circle),
    CANCELED(DesignSystemR.drawable.ic_close_circle_solid_24, R.drawable.bg_small_circle),
    EXPIRED(R.drawable.ic_expired_flag, R.drawable.bg_expired_offer),
    WAITING(DesignSystemR.drawable.ic_clock_01_solid_24, R.drawable.bg_small_circle)
}
