/*
 * Translates the generated com.galvoto.type.AbFeature enum into the app's own AbFeature model, one
 * case per constant the two share.
 */
package com.galvoto.studio.creation.models.requestextensions

import com.galvoto.models.auth.AbFeature

class AbFeatureExtension {
    companion object {
        /**
         * A null input and any constant not listed here both map to null, so callers must treat
         * null as an unknown or unsupported feature.
         */
        fun newInstance(abFeature: com.galvoto.type.AbFeature?): AbFeature? =
            when (abFeature) {
                com.galvoto.type.AbFeature.BLACK_FRIDAY_STUDIO -> AbFeature.BLACK_FRIDAY_STUDIO
                com.galvoto.type.AbFeature.CONTENT_ID -> AbFeature.CONTENT_ID
                com.galvoto.type.AbFeature.CONTENT_ID_BULK -> AbFeature.CONTENT_ID_BULK
                com.galvoto.type.AbFeature.IMPACT -> AbFeature.IMPACT
                com.galvoto.type.AbFeature.MIGRATION_STUDIO_2 -> AbFeature.MIGRATION_STUDIO_2
                com.galvoto.type.AbFeature.TAX -> AbFeature.TAX
                com.galvoto.type.AbFeature.TAX_CART -> AbFeature.TAX_CART
                com.galvoto.type.AbFeature.PROMOTE_V2 -> AbFeature.PROMOTE_V2
                else -> null
            }
    }
}
