/*
 * Selects the details of a distribution album: flat fields, a cover image and three lists of
 * related objects. Each nested field uses its own private list, which pairs a required __typename
 * with an inline fragment reusing another selection's __root. These are ArtworkFragmentSelections
 * for the cover, DistributionStatusFragmentSelections for each status,
 * DistributionStoreFragmentSelections for each Dsp and DistributionTrackFragmentSelections for
 * each track. All four lists are declared before __root, since its initialiser reads them.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.AlbumStatus
import com.galvoto.type.Date
import com.galvoto.type.DistributionPartner
import com.galvoto.type.DistributionStatus
import com.galvoto.type.DistributionTrack
import com.galvoto.type.Dsp
import com.galvoto.type.GraphQLString
import com.galvoto.type.Image

object DetailsDistributionAlbumFragmentSelections {
  /**
   * Applies to the single cover object. Its __typename must match Image for the artwork fields to
   * be applied.
   */
  private val __cover = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Image",
      possibleTypes = listOf("Image")
    ).selections(
      selections = ArtworkFragmentSelections.__root
    ).build()
  )

  /**
   * On a list field such as distributionStatusList, the sub-selection is applied to each element
   * in turn. An album with three statuses, for example, yields three objects, each checked by
   * __typename and read with these selections.
   */
  private val __distributionStatusList = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DistributionStatus",
      possibleTypes = listOf("DistributionStatus")
    ).selections(
      selections = DistributionStatusFragmentSelections.__root
    ).build()
  )

  /**
   * The type condition is Dsp, and the fields applied to each Dsp element come from
   * DistributionStoreFragmentSelections.
   */
  private val __availableDsps = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Dsp",
      possibleTypes = listOf("Dsp")
    ).selections(
      selections = DistributionStoreFragmentSelections.__root
    ).build()
  )

  /**
   * Applied to each DistributionTrack element of tracks, in the same way as the other list fields.
   */
  private val __tracks = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DistributionTrack",
      possibleTypes = listOf("DistributionTrack")
    ).selections(
      selections = DistributionTrackFragmentSelections.__root
    ).build()
  )

  /**
   * All fields are nullable. The three list fields are built with list() and no notNull, so they
   * allow both a null list and null elements. No field takes arguments, so the selection needs no
   * operation variables.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "error",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = AlbumStatus.type
    ).build(),
    CompiledField.Builder(
      name = "created",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "releaseDate",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "partner",
      type = DistributionPartner.type
    ).build(),
    CompiledField.Builder(
      name = "cover",
      type = Image.type
    ).selections(__cover)
        .build(),
    CompiledField.Builder(
      name = "distributionStatusList",
      type = DistributionStatus.type.list()
    ).selections(__distributionStatusList)
        .build(),
    CompiledField.Builder(
      name = "availableDsps",
      type = Dsp.type.list()
    ).selections(__availableDsps)
        .build(),
    CompiledField.Builder(
      name = "tracks",
      type = DistributionTrack.type.list()
    ).selections(__tracks)
        .build()
  )
}
