package com.galvoto.api.app.enums

/**
 * One personalization event: what was done (action) on which item, by whom, from which search
 * result (queryId, position).
 */
data class AlgoliaPersonalizationEventData(
    val action: ActionType,
    val itemId: String,
    val actorId: String? = null,
    val position: Long? = null,
    val queryId: String? = null
)
