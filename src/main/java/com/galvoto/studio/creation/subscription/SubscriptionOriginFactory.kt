/*
 * Maps the exposed subscription origin enum onto the model's SubscriptionOrigin through a single
 * companion function that needs no instance.
 */
package com.galvoto.studio.creation.subscription

import com.galvoto.models.subscriptions.models.SubscriptionOrigin
import com.galvoto.type.ExposedSubscriptionOrigin

class SubscriptionOriginFactory {

    companion object {

        fun initWith(exposedOrigin: ExposedSubscriptionOrigin) : SubscriptionOrigin {
            // ANDROID, IOS and NONE map one to one, and any other exposed value falls into the
            // else branch and becomes WEB.
            return when (exposedOrigin) {
                ExposedSubscriptionOrigin.ANDROID -> SubscriptionOrigin.ANDROID
                ExposedSubscriptionOrigin.IOS -> SubscriptionOrigin.IOS
                ExposedSubscriptionOrigin.NONE -> SubscriptionOrigin.NONE
                else -> SubscriptionOrigin.WEB
            }
        }

    }

}
