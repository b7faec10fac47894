/*
 * Lists, as Apollo compiled selections, the fields read for one copy record: string and Date
 * scalars, a Long duration, and three nested objects whose fields come from the platform,
 * copy-statistics and match-data selection objects. Each nested object has a private list that
 * pairs a non-null __typename with a fragment spread on that object's type, and __root links those
 * lists in through selections(). The private vals are declared before __root because object
 * properties initialize top to bottom, so they already hold their lists when __root is built.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.Date
import com.galvoto.type.GraphQLString
import com.galvoto.type.RmCopyStatisticsDto
import com.galvoto.type.RmMatchDataDto
import com.galvoto.type.RmPlatform

object RsCopyFragmentSelections {
  /**
   * The same two-entry pattern repeats for statistics and match data: __typename first, then the
   * spread that applies only when the type name matches the condition.
   */
  private val __platform: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "RmPlatform",
      possibleTypes = listOf("RmPlatform")
    ).selections(RsPlatformFragmentSelections.__root).build()
  )

  private val __copyStatistics: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "RmCopyStatisticsDto",
      possibleTypes = listOf("RmCopyStatisticsDto")
    ).selections(RsCopyStatisticsFragmentSelections.__root).build()
  )

  private val __matchData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "RmMatchDataDto",
      possibleTypes = listOf("RmMatchDataDto")
    ).selections(RsMatchDataFragmentSelections.__root).build()
  )

  /**
   * Every field here is declared nullable, so a copy may lack its platform, statistics or match
   * data; only the __typename entries inside the nested lists are non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "assetId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "copyTitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "copyMediaUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "created",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "platform",
      type = RmPlatform.type
    ).selections(__platform).build(),
    CompiledField.Builder(
      name = "matchCategory",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "copyStatistics",
      type = RmCopyStatisticsDto.type
    ).selections(__copyStatistics).build(),
    CompiledField.Builder(
      name = "duration",
      type = com.galvoto.type.Long.type
    ).build(),
    CompiledField.Builder(
      name = "matchData",
      type = RmMatchDataDto.type
    ).selections(__matchData).build()
  )
}
