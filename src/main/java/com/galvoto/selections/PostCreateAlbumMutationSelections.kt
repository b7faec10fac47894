/*
 * Describes the response of the addAlbum mutation, which takes no arguments and returns a nullable
 * Album. Its fields are __typename plus the fields from AlbumFormFragmentSelections.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.AlbumFormFragmentSelections
import com.galvoto.type.Album
import com.galvoto.type.GraphQLString

object PostCreateAlbumMutationSelections {
  /**
   * Initialized before __root, which uses it. The fragment applies when __typename is Album, its
   * one listed type.
   */
  private val __addAlbum: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Album",
      possibleTypes = listOf(
        "Album"
      )
    )
    .selections(AlbumFormFragmentSelections.__root)
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "addAlbum", 
      type = Album.type
    )
    .selections(__addAlbum)
    .build()
  )
}
