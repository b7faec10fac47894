/*
 * Passes Algolia personalization event data to the handler held by ViewsWrapper.
 */
package com.galvoto.views.store

import com.galvoto.api.app.enums.AlgoliaPersonalizationEventData
import com.galvoto.views.ViewsWrapper

class AlgoliaEventStore {
    companion object {
        const val TAG = "ALGOLIA_EVENT_STORE"

        fun generatePersonalizationEvent(algoliaPersonalizationEventData: AlgoliaPersonalizationEventData?) {
            // Null data returns here without a call, so the handler's non-null parameter is always
            // satisfied.
            algoliaPersonalizationEventData ?: return
            ViewsWrapper.algoliaEventStoreApplied.generatePersonalizationEvent(algoliaPersonalizationEventData)
        }
    }
}
