/*
 * Contract for a handler that receives non-null Algolia personalization event data.
 */
package com.galvoto.views.store

import com.galvoto.api.app.enums.AlgoliaPersonalizationEventData

interface AlgoliaEventStoreCallbacks {
    fun generatePersonalizationEvent(algoliaPersonalizationEventData: AlgoliaPersonalizationEventData)
}
