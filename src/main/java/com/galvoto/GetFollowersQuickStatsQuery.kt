/*
 * Defines a GraphQL query that fetches follower quick stats for a date range. The three
 * constructor properties are its variables, and being a data class makes equality depend on all
 * three. serializeVariables hands this instance to the generated variables adapter. adapter()
 * reads the response into Data, whose nullable quickStats holds the stats fragment.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetFollowersQuickStatsQuery_ResponseAdapter
import com.galvoto.adapter.GetFollowersQuickStatsQuery_VariablesAdapter
import com.galvoto.fragment.ExposedFollowersDownloadsQuickStatsFragment
import com.galvoto.selections.GetFollowersQuickStatsQuerySelections
import com.galvoto.type.StatsDisplaySettingsInput
import java.util.Date

data class GetFollowersQuickStatsQuery(
  val fromDate: Date,
  val toDate: Date,
  val displaySettings: StatsDisplaySettingsInput
) : Query<GetFollowersQuickStatsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // The adapter receives this query and the scalar adapters so it can write fromDate, toDate and
    // displaySettings, and Date values are handled through the custom scalar adapters.
    GetFollowersQuickStatsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetFollowersQuickStatsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.galvoto.type.Query.type
    ).selections(
        GetFollowersQuickStatsQuerySelections.__root
    ).build()
  }

  data class Data(
    val quickStats: QuickStats?
  ) : Query.Data

  /**
   * __typename and the fragment are non-null, so a present quickStats always exposes the
   * fragment's fields.
   */
  data class QuickStats(
    val __typename: String,
    val exposedFollowersDownloadsQuickStatsFragment: ExposedFollowersDownloadsQuickStatsFragment
  )

  companion object {
    const val OPERATION_ID: String = "7177cdd5fff187de97405d94ecba1190d2b8e664c2c50d962108e4eaae818884"

    const val OPERATION_NAME: String = "getFollowersQuickStats"

    /**
     * fromDate and toDate feed the quickStats from and to arguments, but displaySettings is used
     * only inside the fragment's histogram field. StatsHistogramFragment is included because the
     * followers fragment spreads it, and the escaped dollar signs keep Kotlin from treating the
     * variables as string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getFollowersQuickStats(\$fromDate: Date!, \$toDate: Date!, \$displaySettings: StatsDisplaySettingsInput!) { quickStats(from: \$fromDate, to: \$toDate) { __typename ...ExposedFollowersDownloadsQuickStatsFragment } }  fragment StatsHistogramFragment on StatsHistogram { total entries { total date } }  fragment ExposedFollowersDownloadsQuickStatsFragment on ExposedQuickStats { followers { histogram(displaySettings: \$displaySettings) { __typename ...StatsHistogramFragment } overview { amount delta } } }"
  }
}
