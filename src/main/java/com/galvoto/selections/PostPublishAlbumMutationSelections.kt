/*
 * Describes the reply to publishAlbum: the field takes album and id from operation variables with
 * the same names and returns a nullable Album whose fields come from AlbumFormFragmentSelections
 * behind a __typename check.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.AlbumFormFragmentSelections
import com.galvoto.type.Album
import com.galvoto.type.GraphQLString

object PostPublishAlbumMutationSelections {
  /**
   * Object properties initialise top to bottom, so this list must stay above __root, which nests
   * it; moved below, __root would capture it before it is set.
   */
  private val __publishAlbum: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Album",
      possibleTypes = listOf("Album")
    ).selections(AlbumFormFragmentSelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "publishAlbum",
      type = Album.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "album",
          value = CompiledVariable("album")
        ).build(),
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build()
      ))
      .selections(__publishAlbum).build()
  )
}
