/*
 * Maps the plan capability strings exchanged with the GraphQL server to Kotlin constants. Each
 * constant keeps its string in rawValue, and safeValueOf scans the constants for an exact match. A
 * string this enum does not list turns into the UNKNOWN__ constant rather than failing. The
 * companion's type describes the enum to Apollo by its schema name and raw strings, and
 * knownValues gives the same set as constants. Both leave out UNKNOWN__, which exists only as that
 * fallback.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

/**
 * Each rawValue equals its constant's name and is the string exchanged with the server. A new
 * value must be added here, to the values list in type, and to knownValues.
 */
enum class PlanCapability(val rawValue: String) {
    ALBUM_UPLOADS(rawValue = "ALBUM_UPLOADS"),
    AWEBER_MARKETING_INTEGRATION(rawValue = "AWEBER_MARKETING_INTEGRATION"),
    BEAT_ID_CREDITS(rawValue = "BEAT_ID_CREDITS"),
    BLAZE_PLAYER(rawValue = "BLAZE_PLAYER"),
    CONTENT_ID(rawValue = "CONTENT_ID"),
    CRA(rawValue = "CRA"),
    CUSTOMERS_HISTORY(rawValue = "CUSTOMERS_HISTORY"),
    DISCOUNT_AND_COUPONS(rawValue = "DISCOUNT_AND_COUPONS"),
    FAN_BUCKS_MARKETING_INTEGRATION(rawValue = "FAN_BUCKS_MARKETING_INTEGRATION"),
    LEMONAIDE_ACCESS(rawValue = "LEMONAIDE_ACCESS"),
    LICENSE_AGREEMENTS(rawValue = "LICENSE_AGREEMENTS"),
    MAIL_CHIMP_MARKETING_INTEGRATION(rawValue = "MAIL_CHIMP_MARKETING_INTEGRATION"),
    MANY_CHAT_MARKETING_INTEGRATION(rawValue = "MANY_CHAT_MARKETING_INTEGRATION"),
    MESSAGES(rawValue = "MESSAGES"),
    PLAYLIST_UPLOADS(rawValue = "PLAYLIST_UPLOADS"),
    PRINTFUL_MARKETING_INTEGRATION(rawValue = "PRINTFUL_MARKETING_INTEGRATION"),
    PROMOTE_CREDITS(rawValue = "PROMOTE_CREDITS"),
    PROMOTE_DISCOUNT(rawValue = "PROMOTE_DISCOUNT"),
    PRO_KIT_CREDITS(rawValue = "PRO_KIT_CREDITS"),
    PRO_PAGE(rawValue = "PRO_PAGE"),
    PUBLISHING(rawValue = "PUBLISHING"),
    SALES_HISTORY(rawValue = "SALES_HISTORY"),
    SERVICES_UPLOADS(rawValue = "SERVICES_UPLOADS"),
    SOUNDKIT_UPLOADS(rawValue = "SOUNDKIT_UPLOADS"),
    STATISTICS_HISTORY(rawValue = "STATISTICS_HISTORY"),
    SUBMISSIONS_PER_OPPORTUNITY(rawValue = "SUBMISSIONS_PER_OPPORTUNITY"),
    TRACKLIST_UPLOADS(rawValue = "TRACKLIST_UPLOADS"),
    TRACK_STEMS_UPLOADS(rawValue = "TRACK_STEMS_UPLOADS"),
    TRACK_UPLOADS(rawValue = "TRACK_UPLOADS"),
    TUBE_BUDDY_MARKETING_INTEGRATION(rawValue = "TUBE_BUDDY_MARKETING_INTEGRATION"),
    /**
     * A real schema value, listed in type and knownValues, so safeValueOf("UNKNOWN") returns this
     * constant and not the fallback UNKNOWN__.
     */
    UNKNOWN(rawValue = "UNKNOWN"),
    VIDEO_UPLOADS(rawValue = "VIDEO_UPLOADS"),
    VOLOCO_CONTENT_SHARING(rawValue = "VOLOCO_CONTENT_SHARING"),
    WIDGET(rawValue = "WIDGET"),
    /**
     * Fallback for unmatched strings, left out of type and knownValues; its own raw value still
     * matches, so safeValueOf("UNKNOWN__") returns it.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Holds the 34 raw strings in declaration order, sorted by character code so
         * PROMOTE_DISCOUNT precedes PRO_KIT_CREDITS, and stops before UNKNOWN__.
         */
        val type: EnumType = EnumType(
            name = "PlanCapability",
            values = listOf("ALBUM_UPLOADS", "AWEBER_MARKETING_INTEGRATION", "BEAT_ID_CREDITS", "BLAZE_PLAYER", "CONTENT_ID", "CRA", "CUSTOMERS_HISTORY", "DISCOUNT_AND_COUPONS", "FAN_BUCKS_MARKETING_INTEGRATION", "LEMONAIDE_ACCESS", "LICENSE_AGREEMENTS", "MAIL_CHIMP_MARKETING_INTEGRATION", "MANY_CHAT_MARKETING_INTEGRATION", "MESSAGES", "PLAYLIST_UPLOADS", "PRINTFUL_MARKETING_INTEGRATION", "PROMOTE_CREDITS", "PROMOTE_DISCOUNT", "PRO_KIT_CREDITS", "PRO_PAGE", "PUBLISHING", "SALES_HISTORY", "SERVICES_UPLOADS", "SOUNDKIT_UPLOADS", "STATISTICS_HISTORY", "SUBMISSIONS_PER_OPPORTUNITY", "TRACKLIST_UPLOADS", "TRACK_STEMS_UPLOADS", "TRACK_UPLOADS", "TUBE_BUDDY_MARKETING_INTEGRATION", "UNKNOWN", "VIDEO_UPLOADS", "VOLOCO_CONTENT_SHARING", "WIDGET")
        )

        /** Returns the constant with the given raw value, or [UNKNOWN__] when none matches. */
        fun safeValueOf(rawValue: String): PlanCapability {
            // Linear, case-sensitive scan in declaration order: "CRA" returns CRA, while "cra"
            // matches nothing and returns UNKNOWN__; raw values are unique, so at most one
            // constant can match.
            return values()
                .firstOrNull { it.rawValue == rawValue }
                ?: UNKNOWN__
        }

        /** All constants except [UNKNOWN__]. */
        fun knownValues(): Array<PlanCapability> = arrayOf(ALBUM_UPLOADS, AWEBER_MARKETING_INTEGRATION, BEAT_ID_CREDITS, BLAZE_PLAYER, CONTENT_ID, CRA, CUSTOMERS_HISTORY, DISCOUNT_AND_COUPONS, FAN_BUCKS_MARKETING_INTEGRATION, LEMONAIDE_ACCESS, LICENSE_AGREEMENTS, MAIL_CHIMP_MARKETING_INTEGRATION, MANY_CHAT_MARKETING_INTEGRATION, MESSAGES, PLAYLIST_UPLOADS, PRINTFUL_MARKETING_INTEGRATION, PROMOTE_CREDITS, PROMOTE_DISCOUNT, PRO_KIT_CREDITS, PRO_PAGE, PUBLISHING, SALES_HISTORY, SERVICES_UPLOADS, SOUNDKIT_UPLOADS, STATISTICS_HISTORY, SUBMISSIONS_PER_OPPORTUNITY, TRACKLIST_UPLOADS, TRACK_STEMS_UPLOADS, TRACK_UPLOADS, TUBE_BUDDY_MARKETING_INTEGRATION, UNKNOWN, VIDEO_UPLOADS, VOLOCO_CONTENT_SHARING, WIDGET)
    }
}
