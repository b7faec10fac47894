/*
 * Describes the query for a page of an album's tracks, optionally searched: member → inventory →
 * album(id) → tracks(page, query, size), with track data read through PageTrackFragmentSelections.
 * Every argument is a CompiledVariable, so paging and search text come from the operation's
 * variables when it runs. The lists are declared innermost first because each one is passed into
 * its parent's builder, and only __root is public.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.PageTrackFragmentSelections
import com.galvoto.type.Album
import com.galvoto.type.GraphQLString
import com.galvoto.type.Inventory
import com.galvoto.type.Member
import com.galvoto.type.Page_Track

public object GetAlbumTracksQuerySelections {
  /**
   * The non-null __typename is needed so the Page_Track fragment's type condition can be matched
   * against the returned page object.
   */
  private val __tracks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Page_Track",
      possibleTypes = listOf("Page_Track")
    ).selections(PageTrackFragmentSelections.__root).build()
  )

  /**
   * page, query and size all pass through from variables of the same names. These selections do
   * not define what an absent query means, because that depends on the server.
   */
  private val __album: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tracks",
      type = Page_Track.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "page",
        value = CompiledVariable("page")
      ).build(),
      CompiledArgument.Builder(
        name = "query",
        value = CompiledVariable("query")
      ).build(),
      CompiledArgument.Builder(
        name = "size",
        value = CompiledVariable("size")
      ).build()
    )).selections(__tracks).build()
  )

  /**
   * Here the album argument uses the variable id, unlike the queries that bind it to albumID, so
   * callers must name the variable to match.
   */
  private val __inventory: List<CompiledSelection> = listOf(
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

  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "inventory",
      type = Inventory.type
    ).selections(__inventory).build()
  )

  /**
   * Object properties initialize top to bottom, so __root stays after __member, which in turn
   * stays after __inventory.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).selections(__member).build()
  )
}
