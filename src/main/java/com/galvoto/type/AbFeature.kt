/*
 * Maps the string values of the GraphQL enum AbFeature onto Kotlin constants. Each rawValue is the
 * same as its constant's name. The companion's type lists the schema names, safeValueOf turns a
 * raw string into a constant, and knownValues returns the named constants. When a constant is
 * added or removed, the entry list, the type list and the knownValues array must all be changed
 * together, or they will fall out of step.
 */
package com.galvoto.type

/**
 * rawValue is the exact text used to match a constant, so safeValueOf compares against it and not
 * against the Kotlin name.
 */
enum class AbFeature(val rawValue: String) {
    ADYEN("ADYEN"), 
    BEATSTARSPAY("BEATSTARSPAY"), 
    GALVOTO_PAY("GALVOTO_PAY"), 
    GALVOTO_PAY_ENABLED("GALVOTO_PAY_ENABLED"), 
    BEAT_ID("BEAT_ID"), 
    BEAT_ID_DISCOUNT_BY_SUBSCRIPTION("BEAT_ID_DISCOUNT_BY_SUBSCRIPTION"), 
    BLACK_FRIDAY_MARKETPLACE("BLACK_FRIDAY_MARKETPLACE"), 
    BLACK_FRIDAY_STUDIO("BLACK_FRIDAY_STUDIO"), 
    CART_V3("CART_V3"), 
    CONTENT_ID("CONTENT_ID"), 
    CONTENT_ID_BULK("CONTENT_ID_BULK"), 
    DISTRIBUTION_SHUTDOWN("DISTRIBUTION_SHUTDOWN"), 
    DLOCAL("DLOCAL"), 
    DSA("DSA"), 
    ENABLE_FREE_TRIAL("ENABLE_FREE_TRIAL"), 
    EXPLORE_SOUND_KITS("EXPLORE_SOUND_KITS"), 
    FOR_YOU_SECTION("FOR_YOU_SECTION"), 
    FRAUD_DETECTION("FRAUD_DETECTION"), 
    FREE_BEAT_IDS_BY_SUBSCRIPTION("FREE_BEAT_IDS_BY_SUBSCRIPTION"), 
    FREE_PROMO_CREDITS_BY_SUBSCRIPTION("FREE_PROMO_CREDITS_BY_SUBSCRIPTION"), 
    FREE_PUBLISHING_ACCESS("FREE_PUBLISHING_ACCESS"), 
    IMPACT("IMPACT"), 
    LEMONAIDE("LEMONAIDE"), 
    MIGRATION_STUDIO("MIGRATION_STUDIO"), 
    MIGRATION_STUDIO_2("MIGRATION_STUDIO_2"), 
    MIGRATION_STUDIO_2_ENABLED("MIGRATION_STUDIO_2_ENABLED"), 
    MUSO_PROVIDER("MUSO_PROVIDER"), 
    NEW_AND_NOTABLE("NEW_AND_NOTABLE"), 
    OTHER_METHODS_FREE_TRIAL("OTHER_METHODS_FREE_TRIAL"), 
    PAYPAL("PAYPAL"), 
    PAYPAL_MULTI_PARTY("PAYPAL_MULTI_PARTY"), 
    PROMOTE_DISCOUNT_BY_SUBSCRIPTION("PROMOTE_DISCOUNT_BY_SUBSCRIPTION"), 
    PROMOTE_V2("PROMOTE_V2"), 
    PRO_KITS("PRO_KITS"), 
    PUBLISHING_FREE_STARTER("PUBLISHING_FREE_STARTER"), 
    PUBLISHING_TERMINATION("PUBLISHING_TERMINATION"), 
    SANCTIONS_VALIDATION("SANCTIONS_VALIDATION"), 
    TAX("TAX"), 
    TAX_CART("TAX_CART"), 
    /**
     * UNKNOWN is a real schema value and is listed in type and knownValues. It is not the
     * fallback: safeValueOf("UNKNOWN") returns UNKNOWN, never UNKNOWN__.
     */
    UNKNOWN("UNKNOWN"), 
    GARSAVEX("GARSAVEX"), 
    VOLOCO_P1("VOLOCO_P1"), 
    VOLOCO_P1_5("VOLOCO_P1_5"), 
    VOLOCO_P2("VOLOCO_P2"), 
    VOLOCO_P3("VOLOCO_P3"), 
    WALLET("WALLET"), 
    /**
     * Fallback for raw values that match no known constant.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Has the 46 names from ADYEN to WALLET, in declaration order. It leaves out UNKNOWN__, so
         * the schema descriptor names only values that come from the schema.
         */
        val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType("AbFeature", listOf("ADYEN", "BEATSTARSPAY", "GALVOTO_PAY", "GALVOTO_PAY_ENABLED", "BEAT_ID", "BEAT_ID_DISCOUNT_BY_SUBSCRIPTION", "BLACK_FRIDAY_MARKETPLACE", "BLACK_FRIDAY_STUDIO", "CART_V3", "CONTENT_ID", "CONTENT_ID_BULK", "DISTRIBUTION_SHUTDOWN", "DLOCAL", "DSA", "ENABLE_FREE_TRIAL", "EXPLORE_SOUND_KITS", "FOR_YOU_SECTION", "FRAUD_DETECTION", "FREE_BEAT_IDS_BY_SUBSCRIPTION", "FREE_PROMO_CREDITS_BY_SUBSCRIPTION", "FREE_PUBLISHING_ACCESS", "IMPACT", "LEMONAIDE", "MIGRATION_STUDIO", "MIGRATION_STUDIO_2", "MIGRATION_STUDIO_2_ENABLED", "MUSO_PROVIDER", "NEW_AND_NOTABLE", "OTHER_METHODS_FREE_TRIAL", "PAYPAL", "PAYPAL_MULTI_PARTY", "PROMOTE_DISCOUNT_BY_SUBSCRIPTION", "PROMOTE_V2", "PRO_KITS", "PUBLISHING_FREE_STARTER", "PUBLISHING_TERMINATION", "SANCTIONS_VALIDATION", "TAX", "TAX_CART", "UNKNOWN", "GARSAVEX", "VOLOCO_P1", "VOLOCO_P1_5", "VOLOCO_P2", "VOLOCO_P3", "WALLET"))

        /**
         * Scans every constant, UNKNOWN__ included, and returns the first one whose rawValue
         * equals the input exactly, with case mattering. For example, "PAYPAL" gives PAYPAL, while
         * "paypal" or an empty string gives UNKNOWN__. A raw "UNKNOWN__" also gives UNKNOWN__, so
         * the caller can't tell it apart from an unmatched value.
         */
        fun safeValueOf(rawValue: String): AbFeature = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Builds a new array on each call with all 46 constants except UNKNOWN__, in the same
         * order as type.
         */
        fun knownValues(): Array<AbFeature> = arrayOf(
            ADYEN,
            BEATSTARSPAY,
            GALVOTO_PAY,
            GALVOTO_PAY_ENABLED,
            BEAT_ID,
            BEAT_ID_DISCOUNT_BY_SUBSCRIPTION,
            BLACK_FRIDAY_MARKETPLACE,
            BLACK_FRIDAY_STUDIO,
            CART_V3,
            CONTENT_ID,
            CONTENT_ID_BULK,
            DISTRIBUTION_SHUTDOWN,
            DLOCAL,
            DSA,
            ENABLE_FREE_TRIAL,
            EXPLORE_SOUND_KITS,
            FOR_YOU_SECTION,
            FRAUD_DETECTION,
            FREE_BEAT_IDS_BY_SUBSCRIPTION,
            FREE_PROMO_CREDITS_BY_SUBSCRIPTION,
            FREE_PUBLISHING_ACCESS,
            IMPACT,
            LEMONAIDE,
            MIGRATION_STUDIO,
            MIGRATION_STUDIO_2,
            MIGRATION_STUDIO_2_ENABLED,
            MUSO_PROVIDER,
            NEW_AND_NOTABLE,
            OTHER_METHODS_FREE_TRIAL,
            PAYPAL,
            PAYPAL_MULTI_PARTY,
            PROMOTE_DISCOUNT_BY_SUBSCRIPTION,
            PROMOTE_V2,
            PRO_KITS,
            PUBLISHING_FREE_STARTER,
            PUBLISHING_TERMINATION,
            SANCTIONS_VALIDATION,
            TAX,
            TAX_CART,
            UNKNOWN,
            GARSAVEX,
            VOLOCO_P1,
            VOLOCO_P1_5,
            VOLOCO_P2,
            VOLOCO_P3,
            WALLET)
    }
}
