package com.galvoto.models.auth

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * A/B features turned on for the user.
 */
enum class AbFeature {
    CONTENT_ID_BULK,
    CONTENT_ID,
    NEW_AND_NOTABLE,
    PROMOTE_V2,
    IMPACT,
    PRO_KITS,
    TAX_CART,
    TAX,
    CART_V3,
    DISTRIBUTION_SHUTDOWN,
    GARSAVEX,
    MIGRATION_STUDIO,
    MIGRATION_STUDIO_2,
    VOLOCO_P1,
    VOLOCO_P1_5,
    VOLOCO_P2,
    BLACK_FRIDAY_STUDIO,
    BLACK_FRIDAY_MARKETPLACE,
    GALVOTO_PAY,
    GALVOTO_PAY_CART;

    /**
     * Stored by constant name; unknown names read as null.
     */
    class Adapter {
        @ToJson
        fun toJson(feature: AbFeature): String = feature.name

        @FromJson
        fun fromJson(value: String): AbFeature? = values().firstOrNull { it.name == value }
    }
}
