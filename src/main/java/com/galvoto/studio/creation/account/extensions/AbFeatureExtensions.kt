/*
 * Converts the app's AbFeature enum into the generated GraphQL AbFeature with an exhaustive when,
 * and throws a ParsingException for values that have no mapping.
 */
package com.galvoto.studio.creation.account.extensions

import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.auth.AbFeature

// Only MIGRATION_STUDIO_2 has a GraphQL counterpart; every other feature is rejected.
internal fun AbFeature.getAbFeatureGraphql() : com.galvoto.type.AbFeature {
    return when (this) {

        // The when is an expression without an else branch, so adding an AbFeature constant breaks
        // compilation until the constant is listed here. The exception message carries the
        // constant's name from toString().
        AbFeature.CONTENT_ID_BULK,
        AbFeature.CONTENT_ID,
        AbFeature.NEW_AND_NOTABLE,
        AbFeature.PROMOTE_V2,
        AbFeature.IMPACT,
        AbFeature.PRO_KITS,
        AbFeature.TAX_CART,
        AbFeature.TAX,
        AbFeature.CART_V3,
        AbFeature.DISTRIBUTION_SHUTDOWN,
        AbFeature.GARSAVEX,
        AbFeature.MIGRATION_STUDIO,
        AbFeature.VOLOCO_P1,
        AbFeature.VOLOCO_P1_5,
        AbFeature.VOLOCO_P2,
        AbFeature.BLACK_FRIDAY_STUDIO,
        AbFeature.BLACK_FRIDAY_MARKETPLACE,
        AbFeature.GALVOTO_PAY,
        AbFeature.GALVOTO_PAY_CART -> throw ParsingException.decodingException(toString(), "AbFeature invalid")
        AbFeature.MIGRATION_STUDIO_2 -> com.galvoto.type.AbFeature.MIGRATION_STUDIO_2
    }
}
