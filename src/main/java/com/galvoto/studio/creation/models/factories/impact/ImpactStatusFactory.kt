/*
 * Maps the API ImpactStatus to the model ImpactStatus.
 */
package com.galvoto.studio.creation.models.factories.impact

import com.galvoto.models.impact.ImpactStatus

class ImpactStatusFactory {

    companion object {
        /**
         * Only PROCESSING maps to PROCESSING; null and every other value become PUBLISHED.
         */
        fun initWith(status : com.galvoto.type.ImpactStatus?) : ImpactStatus {
            return if (status == com.galvoto.type.ImpactStatus.PROCESSING) {
                ImpactStatus.PROCESSING
            } else {
                ImpactStatus.PUBLISHED
            }
        }
    }

}
