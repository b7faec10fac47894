/*
 * Maps the API SubscriptionPlan to the app's SubscriptionType for the UNLIMITED, PRO, FREE and
 * GROWTH plans.
 */
package com.galvoto.studio.creation.models.factories.account

import com.galvoto.api.app.enums.SubscriptionType
import com.galvoto.type.SubscriptionPlan

class SubscriptionTypeFactory {
    companion object {
        fun initWith(subscriptionPlan: SubscriptionPlan?): SubscriptionType {
            // A null plan or any other plan becomes SubscriptionType.NONE instead of raising an
            // error.
            return when(subscriptionPlan) {
                SubscriptionPlan.UNLIMITED -> SubscriptionType.UNLIMITED
                SubscriptionPlan.PRO -> SubscriptionType.PRO
                SubscriptionPlan.FREE -> SubscriptionType.FREE
                SubscriptionPlan.GROWTH -> SubscriptionType.GROWTH
                else -> SubscriptionType.NONE
            }
        }
    }
}
