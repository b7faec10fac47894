/*
 * Builds the mutation's ActivityInput from event data. A null actorId, position or queryId becomes
 * an absent Optional, and itemId is passed as it is.
 */
package com.galvoto.studioapi.extension

import com.apollographql.apollo3.api.Optional
import com.galvoto.api.app.enums.AlgoliaPersonalizationEventData
import com.galvoto.type.ActivityInput

fun AlgoliaPersonalizationEventData.getActivityInput() = ActivityInput(
    action = action.getAction(),
    actorId = Optional.presentIfNotNull(actorId),
    itemId = itemId,
    position = Optional.presentIfNotNull(position),
    queryId = Optional.presentIfNotNull(queryId)
)
