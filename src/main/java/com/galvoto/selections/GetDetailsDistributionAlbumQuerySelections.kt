/*
 * Selection tree for a query that walks member, then artist, then album, and reads the detailed
 * album fragment from that album. Its only argument, albumId, takes the id operation variable.
 * Each private list holds the children of the field it is named after.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.DetailsDistributionAlbumFragmentSelections
import com.galvoto.type.Artist
import com.galvoto.type.DistributionAlbum
import com.galvoto.type.GraphQLString
import com.galvoto.type.Member

public object GetDetailsDistributionAlbumQuerySelections {
  /**
   * Innermost level: the album's __typename and the detailed distribution-album fragment.
   */
  private val __album: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DistributionAlbum",
      possibleTypes = listOf(
        "DistributionAlbum"
      )
    ).selections(
      selections = DetailsDistributionAlbumFragmentSelections.__root
    ).build()
  )

  /**
   * Children of artist: one album field narrowed by albumId = $id. The lists run innermost first
   * because each initializer reads the list declared above it.
   */
  private val __artist: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "album",
      type = DistributionAlbum.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "albumId",
          value = CompiledVariable("id")
        ).build()
      )
    ).selections(__album).build()
  )

  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "artist",
      type = Artist.type
    ).selections(__artist).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).selections(__member).build()
  )
}
