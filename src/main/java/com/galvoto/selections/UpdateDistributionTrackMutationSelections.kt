/*
 * Describes the field tree for updateDistributionTrack, which takes track and trackId from
 * variables of the same names and returns a nullable DistributionTrack. The nested list pairs
 * __typename with a fragment that pulls in DistributionTrackFragmentSelections, so the track's
 * fields are read only when the typename is DistributionTrack.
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

object UpdateDistributionTrackMutationSelections {
  private val __updateDistributionTrack = listOf(CompiledField.Builder(name="__typename",
      type=GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder(typeCondition="DistributionTrack",
      possibleTypes=listOf("DistributionTrack")).selections(DistributionTrackFragmentSelections.__root).build())

  /**
   * The field's type has no notNull wrapper, so the field is nullable and a null result leaves no
   * nested fields to read.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(name="updateDistributionTrack",
      type=DistributionTrack.type).arguments(listOf(CompiledArgument.Builder("track",
      CompiledVariable("track")).build(), CompiledArgument.Builder("trackId",
      CompiledVariable("trackId")).build())).selections(__updateDistributionTrack).build())}
