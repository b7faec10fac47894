/*
 * Describes the YouTube video fragment: scalar fields for the id, title, description and URL, plus
 * an artwork object whose fields come from YoutubeVideoArtworkFragmentSelections. The artwork is
 * reached through a private list that selects __typename and an inline fragment on
 * YouTubeVideoArtwork. Those fields therefore apply only when the returned type name matches.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.GraphQLString
import com.galvoto.type.YouTubeVideoArtwork

public object YoutubeVideoFragmentSelections {
  /**
   * Kept above __root, which reads this list while the object initializes.
   */
  private val __youTubeVideoArtwork: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "YouTubeVideoArtwork",
      possibleTypes = listOf("YouTubeVideoArtwork")
    ).selections(
      selections = YoutubeVideoArtworkFragmentSelections.__root
    ).build()
  )

  /**
   * youTubeId is the only field declared non-null. The other four, including the artwork object,
   * may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "youTubeId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "youTubeVideoArtwork",
      type = YouTubeVideoArtwork.type
    ).selections(
      selections = __youTubeVideoArtwork
    ).build(),
    CompiledField.Builder(
      name = "youtubeUrl",
      type = GraphQLString.type
    ).build()
  )
}
