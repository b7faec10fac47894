/*
 * Translates the API feature status enum into the app's FeatureStatus by matching each of six
 * known constants to its same-named counterpart.
 */
package com.galvoto.studio.creation.models.factories.account

import com.galvoto.models.auth.FeatureStatus

class FeatureStatusFactory {
    companion object {
        fun initWith(status: com.galvoto.type.FeatureStatus?): FeatureStatus? {
            // Null and any constant not listed map to null instead of throwing. That lets
            // FeatureFactory still build a Feature with that one status left empty.
            return when(status) {
                com.galvoto.type.FeatureStatus.COMPLETE -> FeatureStatus.COMPLETE
                com.galvoto.type.FeatureStatus.ONBOARDING -> FeatureStatus.ONBOARDING
                com.galvoto.type.FeatureStatus.TERMINATED -> FeatureStatus.TERMINATED
                com.galvoto.type.FeatureStatus.ONLY_UPDATE -> FeatureStatus.ONLY_UPDATE
                com.galvoto.type.FeatureStatus.NOT_AVAILABLE -> FeatureStatus.NOT_AVAILABLE
                com.galvoto.type.FeatureStatus.ONBOARDING_INCOMPLETE -> FeatureStatus.ONBOARDING_INCOMPLETE
                else -> null
            }
        }
    }
}
