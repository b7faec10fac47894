/*
 * Selects a track's id, title, creation date and artwork, where the artwork is an Image object
 * whose fields come from the shared artwork selections.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.Date
import com.galvoto.type.GraphQLString
import com.galvoto.type.Image

object RsTrackFragmentSelections {
  /**
   * Same shape as the icon, thumbnail and avatar lists: a non-null __typename plus a spread
   * applied only when it equals Image.
   */
  private val __artwork: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Image",
      possibleTypes = listOf("Image")
    ).selections(ArtworkFragmentSelections.__root).build()
  )

  /**
   * created uses the custom Date scalar, and every field here may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "artwork",
      type = Image.type
    ).selections(__artwork).build(),
    CompiledField.Builder(
      name = "created",
      type = Date.type
    ).build()
  )
}
