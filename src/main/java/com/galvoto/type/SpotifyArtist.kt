/*
 * Holds the Apollo ObjectType named "SpotifyArtist" in its companion object.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class SpotifyArtist {
  companion object {
    val type: ObjectType = ObjectType.Builder("SpotifyArtist").build()
  }
}
