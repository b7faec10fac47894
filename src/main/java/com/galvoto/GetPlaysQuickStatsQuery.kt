/*
 * Describes a GraphQL query for play statistics over a date range, with three required variables.
 * fromDate and toDate fill the from and to arguments of quickStats. displaySettings is used only
 * inside ExposedPlayQuickStatsFragment, as the histogram argument. serializeVariables hands the
 * variables to a generated adapter, and adapter() parses the response into Data. Because the class
 * is a data class, two queries are equal only when all three values match.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetPlaysQuickStatsQuery_ResponseAdapter
import com.galvoto.adapter.GetPlaysQuickStatsQuery_VariablesAdapter
import com.galvoto.fragment.ExposedPlayQuickStatsFragment
import com.galvoto.selections.GetPlaysQuickStatsQuerySelections
import com.galvoto.type.StatsDisplaySettingsInput

import java.io.IOException
import java.util.Date

data class GetPlaysQuickStatsQuery(
  val fromDate: Date,
  val toDate: Date,
  val displaySettings: StatsDisplaySettingsInput,
) : Query<GetPlaysQuickStatsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The generated variables adapter writes this instance's three properties as the request's
    // variables.
    GetPlaysQuickStatsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetPlaysQuickStatsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  ).selections(GetPlaysQuickStatsQuerySelections.__root
  ).build()

  data class Data(
    val quickStats: QuickStats?
  ) : Query.Data

  /**
   * QuickStats is nullable in Data, so callers must handle a missing quickStats result.
   */
  data class QuickStats(
    val __typename: String,
    val exposedPlayQuickStatsFragment: ExposedPlayQuickStatsFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "2a401b3bda33abe46bf8f3d778eaf3c3a907e8a3bfb3e632935b8c80042a0dde"

    /**
     * ${'$'} puts a literal dollar sign into the text, so each GraphQL variable reference is not
     * read as a Kotlin string template. StatsHistogramFragment is defined here because
     * ExposedPlayQuickStatsFragment spreads it inside histogram.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getPlaysQuickStats(${'$'}fromDate: Date!, ${'$'}toDate: Date!, ${'$'}displaySettings: StatsDisplaySettingsInput!) { quickStats(from: ${'$'}fromDate, to: ${'$'}toDate) { __typename ...ExposedPlayQuickStatsFragment } }  fragment StatsHistogramFragment on StatsHistogram { total entries { total date } }  fragment ExposedPlayQuickStatsFragment on ExposedQuickStats { plays { histogram(displaySettings: ${'$'}displaySettings) { __typename ...StatsHistogramFragment } overview { amount delta } } }"

    const val OPERATION_NAME: String = "getPlaysQuickStats"
  }
}
