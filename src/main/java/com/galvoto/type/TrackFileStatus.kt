/*
 * Exposes an Apollo ObjectType descriptor named TrackFileStatus through a companion-object
 * property.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class TrackFileStatus {
    companion object {
      val type: ObjectType = ObjectType.Builder("TrackFileStatus").build()
    }
}
