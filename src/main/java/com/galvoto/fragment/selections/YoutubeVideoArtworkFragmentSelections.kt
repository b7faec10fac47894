/*
 * Lists the five artwork fields, one per quality level, that YoutubeVideoFragmentSelections
 * reaches through its inline fragment on YouTubeVideoArtwork. All five are nullable strings, so
 * any single quality can be missing from a response without affecting the others.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.GraphQLString

public object YoutubeVideoArtworkFragmentSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "defaultQuality",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "highQuality",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mediumQuality",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "maxQuality",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "standardQuality",
      type = GraphQLString.type
    ).build()
  )
}
