/*
 * Describes the getLikesQuickStats GraphQL query for an Apollo client. The three constructor
 * values become the query variables, which serializeVariables writes to JSON through the variables
 * adapter. The response JSON is read back through adapter() into Data, whose nullable quickStats
 * carries the ExposedLikesQuickStatsFragment contents. rootField ties the selection set to the
 * schema's Query type, and the id, name and document all come from fixed companion constants.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.adapter.GetLikesQuickStatsQuery_ResponseAdapter
import com.galvoto.adapter.GetLikesQuickStatsQuery_VariablesAdapter
import com.galvoto.fragment.ExposedLikesQuickStatsFragment
import com.galvoto.selections.GetLikesQuickStatsQuerySelections
import com.galvoto.type.StatsDisplaySettingsInput
import java.util.Date

data class GetLikesQuickStatsQuery(
  val fromDate: Date,
  val toDate: Date,
  val displaySettings: StatsDisplaySettingsInput,
) : Query<GetLikesQuickStatsQuery.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetLikesQuickStatsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetLikesQuickStatsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvoto.type.Query.type)
    .selections(GetLikesQuickStatsQuerySelections.__root)
    .build()

  data class Data(
    val quickStats: QuickStats?,
  ) : Query.Data

  data class QuickStats(
    val __typename: String,
    val exposedLikesQuickStatsFragment: ExposedLikesQuickStatsFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "8916354c0e6ddafe189d14458cf19cfa512e8c2c1103f3261f80f1a3f538fb67"

    const val OPERATION_NAME: String = "getLikesQuickStats"

    /**
     * Each ${'$'} keeps a GraphQL variable marker literal in the raw string instead of starting a
     * Kotlin string template.
     */
    val OPERATION_DOCUMENT: String = """
        query getLikesQuickStats(${'$'}fromDate: Date!, ${'$'}toDate: Date!, ${'$'}displaySettings: StatsDisplaySettingsInput!) { quickStats(from: ${'$'}fromDate, to: ${'$'}toDate) { __typename ...ExposedLikesQuickStatsFragment } }  fragment StatsHistogramFragment on StatsHistogram { total entries { total date } }  fragment ExposedLikesQuickStatsFragment on ExposedQuickStats { likes { histogram(displaySettings: ${'$'}displaySettings) { __typename ...StatsHistogramFragment } overview { amount delta } } }
        """.trimIndent()
  }
}
