/*
 * Selection tree for a query that descends member, artist and album and reads the track list of
 * the album chosen by the id operation variable. tracks is a nullable list, and each element is
 * read through the distribution-track fragment after its __typename. The private lists are
 * declared innermost first, each named after the field whose children it holds, because object
 * initializers run top to bottom.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.DistributionTrackFragmentSelections
import com.galvoto.type.Artist
import com.galvoto.type.DistributionAlbum
import com.galvoto.type.DistributionTrack
import com.galvoto.type.GraphQLString
import com.galvoto.type.Member

public object GetDistributionAlbumTracksQuerySelections {
  /**
   * Per-track selections, applied to each element of the tracks list rather than to the list
   * itself.
   */
  private val __tracks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DistributionTrack",
      possibleTypes = listOf(
        "DistributionTrack"
      )
    ).selections(
      selections = DistributionTrackFragmentSelections.__root
    ).build()
  )

  /**
   * Children of album: only tracks, so no album field other than its track list is read.
   */
  private val __album: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tracks",
      type = DistributionTrack.type.list()
    ).selections(__tracks).build()
  )

  /**
   * album is narrowed by albumId = $id, and the id value is looked up in the operation variables
   * when the query runs.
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
