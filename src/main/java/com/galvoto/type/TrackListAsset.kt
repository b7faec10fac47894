/*
 * Exposes an Apollo ObjectType descriptor named TrackListAsset through a companion-object
 * property.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class TrackListAsset {
    companion object {
      val type: ObjectType = ObjectType.Builder("TrackListAsset").build()
    }
}
