package com.galvoto.models.subscriptions.models

/**
 * Capabilities a subscription plan grants, by the names the plans' configuration uses.
 */
enum class PlanCapability {
    TRACK_UPLOADS,
    TRACK_STEMS_UPLOADS,
    SOUNDKIT_UPLOADS,
    LICENSE_AGREEMENTS,
    DISCOUNT_AND_COUPONS,
    SALES_HISTORY,
    CUSTOMERS_HISTORY,
    STATISTICS_HISTORY,
    CONTENT_ID,
    PUBLISHING;

    /** The server's name of the capability (GraphQL PlanCapability value). */
    val rawValue: String
        get() = name

    companion object {
        fun safeValueOf(name: String?): PlanCapability? = values().firstOrNull { it.name == name }
    }
}
