/*
 * Maps the Features enum between raw strings and Kotlin constants. Each of the 53 defined names
 * appears three times: as a constant, in the type descriptor list and in knownValues. safeValueOf
 * walks values(), so a constant added only to the enum is still parsed. However, it would be
 * missing from knownValues and from the descriptor. UNKNOWN__ is the fallback for unmatched input
 * and appears in neither list.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

/**
 * rawValue repeats each constant's own name exactly. safeValueOf matches on this string, not on
 * the Kotlin name, so renaming a constant while keeping its rawValue leaves parsing unchanged.
 */
enum class Features(val rawValue: String) {
    /**
     * The declaration order is not alphabetical. Both values() and knownValues() start here, and
     * this constant has ordinal 0. Reordering changes ordinals and array positions but not
     * parsing, because every rawValue is unique.
     */
    GALVOTO_SELLER_COMMISSION("GALVOTO_SELLER_COMMISSION"),
    COLLABORATORS_SPLIT_REVENUE("COLLABORATORS_SPLIT_REVENUE"),
    CONTENT_ID("CONTENT_ID"),
    COUPONS_AND_DISCOUNTS("COUPONS_AND_DISCOUNTS"),
    CREATE_BLOG_POSTS("CREATE_BLOG_POSTS"),
    CREATIVE_RIGHTS_AGENCY("CREATIVE_RIGHTS_AGENCY"),
    CUSTOM_PRO_PAGE("CUSTOM_PRO_PAGE"),
    DIRECT_PAYMENT("DIRECT_PAYMENT"),
    DISTRIBUTE_MUSIC_MANY_STORES("DISTRIBUTE_MUSIC_MANY_STORES"),
    DOWNLOAD_FREE_TAGGED_BEATS("DOWNLOAD_FREE_TAGGED_BEATS"),
    EMBEDDABLE_BLAZE_PLAYER("EMBEDDABLE_BLAZE_PLAYER"),
    FACEBOOK_PIXEL_INTEGRATION("FACEBOOK_PIXEL_INTEGRATION"),
    FACEBOOK_TIKTOK_FINGERPRINTING("FACEBOOK_TIKTOK_FINGERPRINTING"),
    FREE_BEAT_ID_SCANS("FREE_BEAT_ID_SCANS"),
    FREE_PROMOTE_CREDITS("FREE_PROMOTE_CREDITS"),
    GOOGLE_ANALYTICS_INTEGRATION("GOOGLE_ANALYTICS_INTEGRATION"),
    INSTANT_PAYMENTS("INSTANT_PAYMENTS"),
    KEEP_100_EARNINGS("KEEP_100_EARNINGS"),
    KEEP_100_OWNERSHIP("KEEP_100_OWNERSHIP"),
    LEMONAIDE_SEEDS_CREDITS("LEMONAIDE_SEEDS_CREDITS"),
    LICENSE_AGREEMENTS_LIMIT("LICENSE_AGREEMENTS_LIMIT"),
    OFFER_MEMBERSHIP_PLANS("OFFER_MEMBERSHIP_PLANS"),
    ONE_YEAR_CONTRACTS("ONE_YEAR_CONTRACTS"),
    OWN_DOMAIN_NAME("OWN_DOMAIN_NAME"),
    PAYPAL_PAYMENTS("PAYPAL_PAYMENTS"),
    PREMIUM_ANALYTICS("PREMIUM_ANALYTICS"),
    PRIVATE_MESSAGES_LIMIT("PRIVATE_MESSAGES_LIMIT"),
    PROKITS_ACCESS("PROKITS_ACCESS"),
    PROMOTE_CAMPAIGN_DISCOUNT("PROMOTE_CAMPAIGN_DISCOUNT"),
    PROMOTE_EXCLUSIVE_DISCOUNT("PROMOTE_EXCLUSIVE_DISCOUNT"),
    PRO_KITS_CREDITS("PRO_KITS_CREDITS"),
    PRO_PAGE_SALES_REVENUE("PRO_PAGE_SALES_REVENUE"),
    PUBLISHING("PUBLISHING"),
    SALES_STATISTICS("SALES_STATISTICS"),
    SELL_GALVOTO_MARKETPLACE("SELL_GALVOTO_MARKETPLACE"),
    SELL_MERCHANDISE("SELL_MERCHANDISE"),
    SELL_SERVICES("SELL_SERVICES"),
    SELL_SOUND_KITS("SELL_SOUND_KITS"),
    SPLITS_80_20("SPLITS_80_20"),
    STORE_PURCHASED_FILES("STORE_PURCHASED_FILES"),
    STORE_PURCHASED_LICENSES("STORE_PURCHASED_LICENSES"),
    STREAM_ON_MOBILE_AND_TABLETS("STREAM_ON_MOBILE_AND_TABLETS"),
    STRIPE_PAYMENTS("STRIPE_PAYMENTS"),
    SUBMISSIONS_PER_OPPORTUNITY("SUBMISSIONS_PER_OPPORTUNITY"),
    THIRD_PARTY_MARKETING_INTEGRATION("THIRD_PARTY_MARKETING_INTEGRATION"),
    TIKTOK_PIXEL_INTEGRATION("TIKTOK_PIXEL_INTEGRATION"),
    TRACK_LIMIT("TRACK_LIMIT"),
    /**
     * UNKNOWN is a defined name that appears in both the descriptor list and knownValues. It is a
     * different constant from UNKNOWN__, the fallback below. safeValueOf("UNKNOWN") returns
     * UNKNOWN, and only strings that match nothing return UNKNOWN__. Code that checks for unparsed
     * input must test UNKNOWN__, not UNKNOWN.
     */
    UNKNOWN("UNKNOWN"),
    UPLOAD_SOUND_KITS_AND_SERVICES("UPLOAD_SOUND_KITS_AND_SERVICES"),
    UPLOAD_TRACK_STEMS("UPLOAD_TRACK_STEMS"),
    WIDGETS("WIDGETS"),
    WORLDWIDE_ROYALTY_COLLECTION("WORLDWIDE_ROYALTY_COLLECTION"),
    WRITE_SAVE_LYRICS("WRITE_SAVE_LYRICS"),
    /**
     * An enum value that is not part of the defined enum values.
     */
    UNKNOWN__("UNKNOWN__")
    /**
     * The semicolon ends the constant list. Kotlin requires it because the companion object
     * follows the constants.
     */
    ;

    companion object {
        /**
         * Describes the enum under the schema name "Features" with the 53 defined names. UNKNOWN__
         * is omitted, and the trailing comma is allowed by Kotlin. The order matches the constant
         * declarations, though nothing shown depends on that.
         */
        val type: EnumType = EnumType(
            "Features",
            listOf(
                "GALVOTO_SELLER_COMMISSION",
                "COLLABORATORS_SPLIT_REVENUE",
                "CONTENT_ID",
                "COUPONS_AND_DISCOUNTS",
                "CREATE_BLOG_POSTS",
                "CREATIVE_RIGHTS_AGENCY",
                "CUSTOM_PRO_PAGE",
                "DIRECT_PAYMENT",
                "DISTRIBUTE_MUSIC_MANY_STORES",
                "DOWNLOAD_FREE_TAGGED_BEATS",
                "EMBEDDABLE_BLAZE_PLAYER",
                "FACEBOOK_PIXEL_INTEGRATION",
                "FACEBOOK_TIKTOK_FINGERPRINTING",
                "FREE_BEAT_ID_SCANS",
                "FREE_PROMOTE_CREDITS",
                "GOOGLE_ANALYTICS_INTEGRATION",
                "INSTANT_PAYMENTS",
                "KEEP_100_EARNINGS",
                "KEEP_100_OWNERSHIP",
                "LEMONAIDE_SEEDS_CREDITS",
                "LICENSE_AGREEMENTS_LIMIT",
                "OFFER_MEMBERSHIP_PLANS",
                "ONE_YEAR_CONTRACTS",
                "OWN_DOMAIN_NAME",
                "PAYPAL_PAYMENTS",
                "PREMIUM_ANALYTICS",
                "PRIVATE_MESSAGES_LIMIT",
                "PROKITS_ACCESS",
                "PROMOTE_CAMPAIGN_DISCOUNT",
                "PROMOTE_EXCLUSIVE_DISCOUNT",
                "PRO_KITS_CREDITS",
                "PRO_PAGE_SALES_REVENUE",
                "PUBLISHING",
                "SALES_STATISTICS",
                "SELL_GALVOTO_MARKETPLACE",
                "SELL_MERCHANDISE",
                "SELL_SERVICES",
                "SELL_SOUND_KITS",
                "SPLITS_80_20",
                "STORE_PURCHASED_FILES",
                "STORE_PURCHASED_LICENSES",
                "STREAM_ON_MOBILE_AND_TABLETS",
                "STRIPE_PAYMENTS",
                "SUBMISSIONS_PER_OPPORTUNITY",
                "THIRD_PARTY_MARKETING_INTEGRATION",
                "TIKTOK_PIXEL_INTEGRATION",
                "TRACK_LIMIT",
                "UNKNOWN",
                "UPLOAD_SOUND_KITS_AND_SERVICES",
                "UPLOAD_TRACK_STEMS",
                "WIDGETS",
                "WORLDWIDE_ROYALTY_COLLECTION",
                "WRITE_SAVE_LYRICS",
            )
        )

        /**
         * Builds a new array on each call, so callers may change it without affecting others. It
         * holds the same 53 constants in declaration order and excludes UNKNOWN__, so
         * knownValues().size is one less than values().size.
         */
        fun knownValues(): Array<Features> {
            return arrayOf(
                GALVOTO_SELLER_COMMISSION,
                COLLABORATORS_SPLIT_REVENUE,
                CONTENT_ID,
                COUPONS_AND_DISCOUNTS,
                CREATE_BLOG_POSTS,
                CREATIVE_RIGHTS_AGENCY,
                CUSTOM_PRO_PAGE,
                DIRECT_PAYMENT,
                DISTRIBUTE_MUSIC_MANY_STORES,
                DOWNLOAD_FREE_TAGGED_BEATS,
                EMBEDDABLE_BLAZE_PLAYER,
                FACEBOOK_PIXEL_INTEGRATION,
                FACEBOOK_TIKTOK_FINGERPRINTING,
                FREE_BEAT_ID_SCANS,
                FREE_PROMOTE_CREDITS,
                GOOGLE_ANALYTICS_INTEGRATION,
                INSTANT_PAYMENTS,
                KEEP_100_EARNINGS,
                KEEP_100_OWNERSHIP,
                LEMONAIDE_SEEDS_CREDITS,
                LICENSE_AGREEMENTS_LIMIT,
                OFFER_MEMBERSHIP_PLANS,
                ONE_YEAR_CONTRACTS,
                OWN_DOMAIN_NAME,
                PAYPAL_PAYMENTS,
                PREMIUM_ANALYTICS,
                PRIVATE_MESSAGES_LIMIT,
                PROKITS_ACCESS,
                PROMOTE_CAMPAIGN_DISCOUNT,
                PROMOTE_EXCLUSIVE_DISCOUNT,
                PRO_KITS_CREDITS,
                PRO_PAGE_SALES_REVENUE,
                PUBLISHING,
                SALES_STATISTICS,
                SELL_GALVOTO_MARKETPLACE,
                SELL_MERCHANDISE,
                SELL_SERVICES,
                SELL_SOUND_KITS,
                SPLITS_80_20,
                STORE_PURCHASED_FILES,
                STORE_PURCHASED_LICENSES,
                STREAM_ON_MOBILE_AND_TABLETS,
                STRIPE_PAYMENTS,
                SUBMISSIONS_PER_OPPORTUNITY,
                THIRD_PARTY_MARKETING_INTEGRATION,
                TIKTOK_PIXEL_INTEGRATION,
                TRACK_LIMIT,
                UNKNOWN,
                UPLOAD_SOUND_KITS_AND_SERVICES,
                UPLOAD_TRACK_STEMS,
                WIDGETS,
                WORLDWIDE_ROYALTY_COLLECTION,
                WRITE_SAVE_LYRICS,
            )
        }

        /**
         * Does a linear search over all 54 constants, including UNKNOWN__, comparing rawValue with
         * == so the match is case-sensitive. For example, "WIDGETS" returns WIDGETS, while
         * "widgets" or "" matches nothing and returns UNKNOWN__. The function never throws, unlike
         * valueOf.
         */
        fun safeValueOf(rawValue: String): Features {
            return values().firstOrNull {
                it.rawValue == rawValue
            } ?: UNKNOWN__
        }
    }
}
