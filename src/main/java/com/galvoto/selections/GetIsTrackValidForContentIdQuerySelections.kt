/*
 * Builds the compiled selections for a check of whether a track is eligible for content id. __root
 * calls validateContentIdEligibility with one input argument and reads its nullable result through
 * __validateContentIdEligibility, which adds __typename and spreads
 * trackValidationResultFragmentSelections. The sub-selection is declared above __root so it is
 * initialized first.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.trackValidationResultFragmentSelections
import com.galvoto.type.ContentIdTrackValidationResult
import com.galvoto.type.GraphQLString

public object GetIsTrackValidForContentIdQuerySelections {
  /**
   * The fragment only applies when __typename equals ContentIdTrackValidationResult, which is its
   * single possible type.
   */
  private val __validateContentIdEligibility: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ContentIdTrackValidationResult",
      possibleTypes = listOf("ContentIdTrackValidationResult")
    ).selections(trackValidationResultFragmentSelections.__root)
    .build()
  )

  /**
   * The track argument takes the whole validateContentIdTrackInput variable as its value, so that
   * variable must carry the input object expected by track.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "validateContentIdEligibility",
      type = ContentIdTrackValidationResult.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "track",
        value = CompiledVariable("validateContentIdTrackInput")
      ).build()
    ))
    .selections(__validateContentIdEligibility)
    .build()
  )
}
