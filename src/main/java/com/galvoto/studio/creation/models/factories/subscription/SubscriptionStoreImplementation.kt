/*
 * Answers subscription-origin requests for code that depends on GalvoToSubscriptionCallbacks, by
 * delegating to the GalvoToSubscriptionsStore singleton.
 */
package com.galvoto.studio.creation.models.factories.subscription

import com.galvoto.models.subscriptions.interfaces.GalvoToSubscriptionCallbacks
import com.galvoto.models.subscriptions.models.SubscriptionOrigin
import com.galvoto.studio.media.subscriptions.store.GalvoToSubscriptionsStore

import io.reactivex.rxjava3.core.Single

class SubscriptionStoreImplementation : GalvoToSubscriptionCallbacks {
    override fun getSubscriptionOrigin(): Single<SubscriptionOrigin> {
        // Every call asks the store for the origin under the fixed key PRODUCER.
        return GalvoToSubscriptionsStore.getInstance().getSubscriptionOrigin("PRODUCER")
    }
}
