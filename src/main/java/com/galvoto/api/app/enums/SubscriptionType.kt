package com.galvoto.api.app.enums

import com.squareup.moshi.Json

/**
 * The producer's plan; value is the plan's legacy type name.
 */
enum class SubscriptionType(val value: String) {
    @Json(name = "none") NONE("none"),
    @Json(name = "free") FREE("free"),
    @Json(name = "gold") GOLD("gold"),
    @Json(name = "pro") PRO("pro"),
    @Json(name = "growth") GROWTH("growth"),
    @Json(name = "unlimited") UNLIMITED("unlimited");

    /**
     * Every plan but none and free is paid.
     */
    fun isPayingUser(): Boolean = this != NONE && this != FREE
}
