/*
 * Describes the dashboard quick-stats GraphQL query for a date range as an Apollo Query. The two
 * Date properties are written as variables by the variables adapter, the response is parsed into
 * Data by the response adapter, and rootField() exposes the selections under the Query type. Each
 * statistic's values are reached through the ExposedDashboardQuickStatsFragment held by
 * QuickStats.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetDashboardQuickStatsQuery_ResponseAdapter
import com.galvoto.adapter.GetDashboardQuickStatsQuery_VariablesAdapter
import com.galvoto.fragment.ExposedDashboardQuickStatsFragment
import com.galvoto.selections.GetDashboardQuickStatsQuerySelections
import java.util.Date

/**
 * fromDate and toDate fill the Date! variables, which the document passes to quickStats as its
 * from and to arguments; both are non-null, matching the required variables.
 */
data class GetDashboardQuickStatsQuery(
  val fromDate: Date,
  val toDate: Date,
) : Query<GetDashboardQuickStatsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    GetDashboardQuickStatsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetDashboardQuickStatsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  
  ).selections(GetDashboardQuickStatsQuerySelections.__root).build()

  data class Data(
    val quickStats: QuickStats?,
  ) : Query.Data

  data class QuickStats(
    val __typename: String,
    val exposedDashboardQuickStatsFragment: ExposedDashboardQuickStatsFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "a9db959d6901ec665114cece325b9021055a90a12e5cce9855ccb0909b1ad8ce"

    /**
     * The fragment selects amount and delta for every statistic except activeCampaigns, which
     * selects only amount; trimIndent strips the shared leading indentation of the raw string.
     */
    val OPERATION_DOCUMENT: String =
        """
        query getDashboardQuickStats(${'$'}fromDate: Date!, ${'$'}toDate: Date!) { quickStats(from: ${'$'}fromDate, to: ${'$'}toDate) { __typename ...ExposedDashboardQuickStatsFragment } }  fragment ExposedDashboardQuickStatsFragment on ExposedQuickStats { activeCampaigns { overview { amount } } comments { overview { amount delta } } followers { overview { amount delta } } freeDownloads { overview { amount delta } } likes { overview { amount delta } } negotiations { overview { amount delta } } plays { overview { amount delta } } reposts { overview { amount delta } } sales { overview { amount delta } } }
        """.trimIndent()

    /**
     * Matches the lower-case operation name written in the document, unlike the capitalised name
     * used by the campaigns query.
     */
    const val OPERATION_NAME: String = "getDashboardQuickStats"
  }
}
