/*
 * Selects a Spotify artist's name, uri, url and image list, reading each image through the shared
 * SpotifyImage fragment.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.GraphQLString
import com.galvoto.type.SpotifyImage

public object SpotifyArtistFragmentSelections {
  /**
   * Applied to each element of images; the SpotifyImage type condition is checked against the
   * non-null __typename before the url, width and height fields are read.
   */
  private val __images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SpotifyImage",
      possibleTypes = listOf("SpotifyImage")
    ).selections(
      selections = SpotifyImageFragmentSelections.__root
    ).build()
  )

  /**
   * All four fields are nullable, including the images list and its elements.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "uri",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = SpotifyImage.type.list()
    ).selections(
      selections = __images
    ).build()
  )
}
