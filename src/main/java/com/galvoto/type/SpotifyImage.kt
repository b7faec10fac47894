/*
 * Holds only the GraphQL object type descriptor named SpotifyImage, built once in the companion.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class SpotifyImage {
  companion object {
    val type: ObjectType = ObjectType.Builder("SpotifyImage").build()
  }
}
