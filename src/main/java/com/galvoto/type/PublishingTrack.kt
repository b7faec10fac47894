/*
 * Holds only the Apollo schema descriptor for the PublishingTrack object type.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class PublishingTrack {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "PublishingTrack").build()
    }
}
