/*
 * Input object describing an activity, where action and itemId are required and every other field
 * defaults to Optional.Absent, which leaves the field out rather than sending
 * Optional.Present(null).
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

data class ActivityInput(
    val access: Optional<AccessInput?> = Optional.Absent,
    val action: Action,
    val actorId: Optional<String?> = Optional.Absent,
    val code: Optional<String?> = Optional.Absent,
    val count: Optional<kotlin.Long?> = Optional.Absent,
    val itemId: String,
    val itemType: Optional<ItemType?> = Optional.Absent,
    val message: Optional<String?> = Optional.Absent,
    val position: Optional<kotlin.Long?> = Optional.Absent,
    val queryId: Optional<String?> = Optional.Absent
)
