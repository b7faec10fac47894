/*
 * Describes, as compiled selections, a mutation that moves an album track by calling
 * setDistributionAlbumTrackPosition with id, next and previous. It reads back a DistributionTrack
 * whose nested list holds __typename and the fields of DistributionTrackFragmentSelections.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.DistributionTrackFragmentSelections
import com.galvoto.type.DistributionTrack
import com.galvoto.type.GraphQLString

object PostSetAlbumTrackPositionMutationSelections {
  /**
   * The fragment applies only when __typename is DistributionTrack, its single possible type.
   */
  private val __setDistributionAlbumTrackPosition: List<CompiledSelection> = listOf(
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
   * Each argument takes a variable of the same name, so the operation must declare id, next and
   * previous. The argument names suggest next and previous are the neighbouring tracks, but the
   * selection itself shows only names.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "setDistributionAlbumTrackPosition",
      type = DistributionTrack.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "id", value = CompiledVariable("id")).build(),
      CompiledArgument.Builder(name = "next", value = CompiledVariable("next")).build(),
      CompiledArgument.Builder(name = "previous", value = CompiledVariable("previous")).build()
    )).selections(
      selections = __setDistributionAlbumTrackPosition
    ).build()
  )
}
