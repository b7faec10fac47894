/*
 * Holds the GraphQL object type descriptor named YouTubeVideoArtwork, built from its name alone.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class YouTubeVideoArtwork {
  companion object {
    val type = ObjectType.Builder("YouTubeVideoArtwork").build()
  }
}
