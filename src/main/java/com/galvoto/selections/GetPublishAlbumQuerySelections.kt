/*
 * Selections for the publish album query: __root fetches album by id and nests the album
 * fragment's selections beneath a __typename check.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.AlbumFragmentSelections
import com.galvoto.type.Album
import com.galvoto.type.GraphQLString

object GetPublishAlbumQuerySelections {
  /**
   * Initialized before __root; the fragment applies only when the typename is Album.
   */
  private val __album: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Album",
      possibleTypes = listOf("Album")
    ).selections(AlbumFragmentSelections.__root).build()
  )

  /**
   * id maps to the operation variable of the same name, and the album may come back null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "album",
      type = Album.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("id")
      ).build()
      )).selections(__album).build()
  )
}
