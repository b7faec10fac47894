/*
 * Describes for Apollo the addTrackListAsset mutation's result: a nullable TrackList whose fields
 * come from the shared TrackListReviewFragmentSelections. The root field passes trackId and
 * trackListId from variables of the same name and nests the private list below it.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.TrackListReviewFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.TrackList

object PostAddTrackListAssetMutationSelections {
  /**
   * This is declared above __root because object properties initialize in textual order, and
   * moving it below would leave __root with null. The non-null __typename allows the TrackList
   * fragment condition to be matched.
   */
  private val __addTrackListAsset: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "TrackList",
      possibleTypes = listOf(
        "TrackList"
      )
    )
    .selections(TrackListReviewFragmentSelections.__root)
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("addTrackListAsset", TrackList.type)
    .arguments(listOf(
      CompiledArgument.Builder("trackId", CompiledVariable("trackId")).build(),
      CompiledArgument.Builder("trackListId", CompiledVariable("trackListId")).build()
    ))
    .selections(__addTrackListAsset)
    .build()
  )
}
