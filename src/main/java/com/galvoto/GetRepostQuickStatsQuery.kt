/*
 * Builds a GraphQL query that fetches repost statistics between two dates and describes how to
 * send it and parse its reply. The three constructor values are the query's variables, and
 * serializeVariables hands them to the generated variables adapter to write as JSON. adapter()
 * parses the response into Data, and rootField() joins the root Query type with the generated
 * selections for the same request. Data holds a nullable quickStats, which carries its __typename
 * and the parsed ExposedRepostQuickStatsFragment.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetRepostQuickStatsQuery_ResponseAdapter
import com.galvoto.adapter.GetRepostQuickStatsQuery_VariablesAdapter
import com.galvoto.fragment.ExposedRepostQuickStatsFragment
import com.galvoto.selections.GetRepostQuickStatsQuerySelections
import com.galvoto.type.StatsDisplaySettingsInput
import java.util.Date

/**
 * The document declares all three variables as non-null (Date!, Date!,
 * StatsDisplaySettingsInput!), so each is a required constructor value with no default.
 * displaySettings is only passed on to the histogram field inside the fragment.
 */
data class GetRepostQuickStatsQuery(
  val fromDate: Date,
  val toDate: Date,
  val displaySettings: StatsDisplaySettingsInput
) : Query<GetRepostQuickStatsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit =
      GetRepostQuickStatsQuery_VariablesAdapter.toJson(writer,
      customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = GetRepostQuickStatsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  )
    .selections(GetRepostQuickStatsQuerySelections.__root)
    .build()

  /**
   * quickStats is nullable, so code reading Data must handle a response where it is null.
   */
  data class Data(
    val quickStats: QuickStats?
  ) : Query.Data

  data class QuickStats(
    val __typename: String,
    val exposedRepostQuickStatsFragment: ExposedRepostQuickStatsFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "9ac3ac797a50523103c9a9f0bc4a0702512bb37d0e02cebaf297040eca32b492"

    const val OPERATION_NAME: String = "getRepostQuickStats"

    /**
     * The getter rebuilds the string on each access. ${'$'} puts a literal dollar sign in the
     * text, so $fromDate and the other variable names are not read as Kotlin string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getRepostQuickStats(${'$'}fromDate: Date!, ${'$'}toDate: Date!, ${'$'}displaySettings: StatsDisplaySettingsInput!) { quickStats(from: ${'$'}fromDate, to: ${'$'}toDate) { __typename ...ExposedRepostQuickStatsFragment } }  fragment StatsHistogramFragment on StatsHistogram { total entries { total date } }  fragment ExposedRepostQuickStatsFragment on ExposedQuickStats { reposts { histogram(displaySettings: ${'$'}displaySettings) { __typename ...StatsHistogramFragment } overview { amount delta } } }"
  }
}
