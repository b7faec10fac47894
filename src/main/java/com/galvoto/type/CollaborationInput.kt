/*
 * Input object for sending a collaboration. Fields left as Optional.Absent are omitted, while the
 * other four must always be supplied.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

data class CollaborationInput(
    val collaboratorId: String,
    val itemId: String,
    val ownerId: Optional<String?> = Optional.Absent,
    val profitShare: Double,
    val publishingShare: Double,
    val role: Optional<CollaborationRole?> = Optional.Absent,
    val ugcShare: Optional<Double?> = Optional.Absent
)
