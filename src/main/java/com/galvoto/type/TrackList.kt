/*
 * Exposes an Apollo ObjectType descriptor named TrackList through a companion-object property.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class TrackList {
    companion object {
      val type: ObjectType = ObjectType.Builder("TrackList").build()
    }
}
