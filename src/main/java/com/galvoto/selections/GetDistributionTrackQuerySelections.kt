/*
 * Describes, as nested Apollo selection lists, the query path member → artist → album(albumId) →
 * distributionTrackById(trackId), ending in the DistributionTrack fragment's fields. Each private
 * list holds the children of the field it is named after. Lists are declared innermost first,
 * because object properties initialize top to bottom and each outer field embeds its inner list
 * when built. Only __root is public.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.fragment.selections.DistributionTrackFragmentSelections
import com.galvoto.type.Artist
import com.galvoto.type.DistributionAlbum
import com.galvoto.type.DistributionTrack
import com.galvoto.type.GraphQLString
import com.galvoto.type.Member

public object GetDistributionTrackQuerySelections {
  /**
   * __typename is non-null and fetched beside the fragment so the runtime can check the concrete
   * type; the fragment applies only when it equals DistributionTrack.
   */
  private val __distributionTrackById: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DistributionTrack",
      possibleTypes = listOf("DistributionTrack")
    )
    .selections(
      selections = DistributionTrackFragmentSelections.__root
    ).build()
  )

  /**
   * Holds the field selected inside album: a nullable distributionTrackById whose trackId argument
   * is read, when the query runs, from the operation variable of the same name.
   */
  private val __album: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "distributionTrackById",
      type = DistributionTrack.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "trackId",
        value = CompiledVariable("trackId")
      ).build()))
    .selections(__distributionTrackById).build()
  )

  /**
   * album reads albumId the same way, so the operation needs both variables.
   */
  private val __artist: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "album",
      type = DistributionAlbum.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "albumId",
        value = CompiledVariable("albumId")
      ).build()))
    .selections(__album).build()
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
