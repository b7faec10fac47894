/*
 * Describes an artist record by its id and the name found under attributes, both nullable.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.AppleAttributes
import com.galvoto.type.GraphQLString

object AppleMusicArtistFragmentSelections {
  /**
   * Attributes selects only name, with no __typename.
   */
  private val __attributes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build()
  )

  /**
   * ArtistFragmentSelections nests this list under appleArtist, gated on the "AppleArtist" type.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "attributes",
      type = AppleAttributes.type
    ).selections(
      selections = __attributes
    ).build()
  )
}
