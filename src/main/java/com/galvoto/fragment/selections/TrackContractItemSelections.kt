/*
 * Selects one entry linking a track to a contract: whether it is attached, its eligibility status,
 * and the track item itself, read through TrackReviewFragmentSelections.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.EligibilityStatusContractAttachment
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLString
import com.galvoto.type.Track

object TrackContractItemSelections {
  /**
   * The item's __typename is requested non-null so the runtime can confirm the object is a Track
   * before applying the review fragment. For any other reported type, only __typename is selected.
   */
  private val __item: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Track",
      possibleTypes = listOf("Track")
    ).selections(
      selections = TrackReviewFragmentSelections.__root
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "attached",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "eligibilityStatus",
      type = EligibilityStatusContractAttachment.type
    ).build(),
    CompiledField.Builder(
      name = "item",
      type = Track.type
    ).selections(
      selections = __item
    ).build()
  )
}
