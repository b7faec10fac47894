/*
 * Exposes only a schema ObjectType named TrackPreference; instances carry no data.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Preferences for the track.
 */
class TrackPreference(
) {
  companion object {
    val type: ObjectType = ObjectType.Builder("TrackPreference").build()
  }
}
