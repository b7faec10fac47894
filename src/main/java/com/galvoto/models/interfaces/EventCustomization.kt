/*
 * Contract for items carrying a mutable query id and position, used to build event data.
 */
package com.galvoto.models.interfaces

import com.galvoto.api.app.enums.ActionType
import com.galvoto.api.app.enums.AlgoliaPersonalizationEventData

interface EventCustomization {

    /**
     * getEventData returns null unless an implementer overrides it.
     */
    var queryId: String?
    var position: Long?

    fun getEventData(actionType: ActionType): AlgoliaPersonalizationEventData? = null
}
