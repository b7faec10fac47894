/*
 * Selects a track's thirdPartyLoopsAndSample field as a nullable list and reads each item through
 * ThirdPartyLoopAndSampleFragmentSelections.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.GraphQLString
import com.galvoto.type.ThirdPartyLoopsAndSample

object ThirdPartyLoopsAndSampleTrackFragmentSelections {
  /**
   * Each item brings its non-null __typename. The fragment's only possible type equals its
   * condition, so it applies only when the item reports ThirdPartyLoopsAndSample, and that check
   * comes before title and source are read.
   */
  private val __thirdPartyLoopsAndSample: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ThirdPartyLoopsAndSample",
      possibleTypes = listOf("ThirdPartyLoopsAndSample")
    ).selections(
      selections = ThirdPartyLoopAndSampleFragmentSelections.__root
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "thirdPartyLoopsAndSample",
      type = ThirdPartyLoopsAndSample.type.list()
    ).selections(
      selections = __thirdPartyLoopsAndSample
    ).build()
  )
}
