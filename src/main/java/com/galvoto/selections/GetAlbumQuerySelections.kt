/*
 * Describes the single-album review query as a selection tree: member → inventory → album(id:
 * $albumID), with the album's fields taken from AlbumReviewFragmentSelections. Each level's list
 * is handed to the builder of its parent, so the lists are declared from the innermost level
 * upward and only __root is exposed.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.AlbumReviewFragmentSelections
import com.galvoto.type.Album
import com.galvoto.type.GraphQLString
import com.galvoto.type.Inventory
import com.galvoto.type.Member

public object GetAlbumQuerySelections {
  /**
   * Requesting __typename alongside the fragment lets the Album type condition be checked against
   * the object that is returned.
   */
  private val __album: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Album",
      possibleTypes = listOf("Album")
    ).selections(AlbumReviewFragmentSelections.__root).build()
  )

  /**
   * The argument id is bound to the variable albumID, so the operation must define albumID.
   */
  private val __inventory: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "album",
      type = Album.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("albumID")
      ).build()
    )).selections(__album).build()
  )

  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "inventory",
      type = Inventory.type
    ).selections(__inventory).build()
  )

  /**
   * The tree is anchored at member, and none of the fields on this path take paging arguments.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).selections(__member).build()
  )
}
