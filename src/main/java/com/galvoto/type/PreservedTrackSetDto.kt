/*
 * Exposes an Apollo descriptor for the GraphQL object type PreservedTrackSetDto.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class PreservedTrackSetDto {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "PreservedTrackSetDto").build()
    }
}
