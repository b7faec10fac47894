/*
 * Selection tree for a query that follows member, artist and album, then reads the
 * distribution-album fragment from the album whose id is the id operation variable. It has the
 * same path and argument as the details-album query and differs only in the fragment used at the
 * album level.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.DistributionAlbumFragmentSelections
import com.galvoto.type.Artist
import com.galvoto.type.DistributionAlbum
import com.galvoto.type.GraphQLString
import com.galvoto.type.Member

public object GetDistributionAlbumQuerySelections {
  /**
   * Innermost level, built first because the lists above embed it: the album's __typename and the
   * fragment fields.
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
      selections = DistributionAlbumFragmentSelections.__root
    ).build()
  )

  /**
   * Children of artist: a single album field whose albumId argument is resolved at run time from
   * the id variable rather than fixed here.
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

  /**
   * Children of member: the artist object, with no arguments.
   */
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
