package com.galvoto.models.subscriptions.interfaces

import com.galvoto.models.subscriptions.models.SubscriptionOrigin
import io.reactivex.rxjava3.core.Single

/**
 * What the app supplies about the user's subscription: where it was bought.
 */
interface GalvoToSubscriptionCallbacks {
    fun getSubscriptionOrigin(): Single<SubscriptionOrigin>
}
