/*
 * Describes the match data of a copy: two non-null float percentages, a non-null Long match
 * length, and two nullable lists of segments. Both segment lists take their element fields from
 * the same segment selection object, each through its own private list that pairs __typename with
 * a spread on RmMatchSegmentDto.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.GraphQLFloat
import com.galvoto.type.GraphQLString
import com.galvoto.type.RmMatchSegmentDto

object RsMatchDataFragmentSelections {
  /**
   * Same content as the copy-side list below, but a separate value, so changing one does not
   * change the other.
   */
  private val __matchingSegmentsInAsset: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "RmMatchSegmentDto",
      possibleTypes = listOf("RmMatchSegmentDto")
    ).selections(RsMatchSegmentFragmentSelections.__root).build()
  )

  private val __matchingSegmentsInCopy: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "RmMatchSegmentDto",
      possibleTypes = listOf("RmMatchSegmentDto")
    ).selections(RsMatchSegmentFragmentSelections.__root).build()
  )

  /**
   * list() wraps the segment type without notNull(), so both each list and its elements may be
   * null, and an empty list is also a valid value.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "copyPercentageCopy",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "copyPercentageAsset",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lengthOfMatch",
      type = com.galvoto.type.Long.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "matchingSegmentsInAsset",
      type = RmMatchSegmentDto.type.list()
    ).selections(__matchingSegmentsInAsset).build(),
    CompiledField.Builder(
      name = "matchingSegmentsInCopy",
      type = RmMatchSegmentDto.type.list()
    ).selections(__matchingSegmentsInCopy).build()
  )
}
