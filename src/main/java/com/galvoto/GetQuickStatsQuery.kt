/*
 * Describes the getQuickStats GraphQL query for the Apollo Kotlin runtime. The constructor holds
 * the date range and the display settings. serializeVariables hands these to the generated
 * variables adapter, and document() supplies the query text that declares them. adapter() turns
 * the JSON reply into Data, and rootField() ties the generated selections to the schema's Query
 * root type.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetQuickStatsQuery_ResponseAdapter
import com.galvoto.adapter.GetQuickStatsQuery_VariablesAdapter
import com.galvoto.fragment.ExposedQuickStatsFragment
import com.galvoto.selections.GetQuickStatsQuerySelections
import com.galvoto.type.StatsDisplaySettingsInput
import java.util.Date

/**
 * As a data class, two instances with equal dates and settings compare and hash equal.
 */
data class GetQuickStatsQuery(
  val fromDate: Date,
  val toDate: Date,
  val displaySettings: StatsDisplaySettingsInput,
) : Query<GetQuickStatsQuery.Data> {
  /**
   * quickStats is nullable, so a reply whose quickStats is null still parses, and callers must
   * handle that case.
   */
  data class Data(
    val quickStats: QuickStats?,
  ) : Query.Data

  /**
   * __typename sits beside the fragment because the document requests it next to the
   * ExposedQuickStatsFragment spread. Every stat field lives in the fragment type, not here.
   */
  data class QuickStats(
    val __typename: String,
    val exposedQuickStatsFragment: ExposedQuickStatsFragment,
  )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, ) {
    // Passing this lets the adapter read fromDate, toDate and displaySettings, which the document
    // declares as non-null, matching the non-null Kotlin types.
    GetQuickStatsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetQuickStatsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    // The root is named data and typed as the schema Query type, with the generated root
    // selections attached, so the runtime can walk the reply without parsing the document text.
    return CompiledField.Builder(
        name = "data",
        type = com.galvoto.type.Query.type
    ).selections(GetQuickStatsQuerySelections.__root).build()
  }

  companion object {
    const val OPERATION_ID: String = "4c51d1840a9241bde792b3ffb33221854b1f79712ee5848a3e0ebdf4a185b356"

    /**
     * fromDate and toDate feed quickStats(from:, to:), while displaySettings is used only by the
     * histogram selections inside the fragment. activeCampaigns, negotiations and sales request an
     * overview but no histogram, and activeCampaigns omits delta.
     */
    val OPERATION_DOCUMENT: String = "query getQuickStats(\$fromDate: Date!, \$toDate: Date!, \$displaySettings: StatsDisplaySettingsInput!) { quickStats(from: \$fromDate, to: \$toDate) { __typename ...ExposedQuickStatsFragment } }  fragment StatsHistogramFragment on StatsHistogram { total entries { total date } }  fragment ExposedQuickStatsFragment on ExposedQuickStats { activeCampaigns { overview { amount } } comments { histogram(displaySettings: \$displaySettings) { __typename ...StatsHistogramFragment } overview { amount delta } } followers { histogram(displaySettings: \$displaySettings) { __typename ...StatsHistogramFragment } overview { amount delta } } freeDownloads { histogram(displaySettings: \$displaySettings) { __typename ...StatsHistogramFragment } overview { amount delta } } likes { histogram(displaySettings: \$displaySettings) { __typename ...StatsHistogramFragment } overview { amount delta } } negotiations { overview { amount delta } } plays { histogram(displaySettings: \$displaySettings) { __typename ...StatsHistogramFragment } overview { amount delta } } reposts { histogram(displaySettings: \$displaySettings) { __typename ...StatsHistogramFragment } overview { amount delta } } sales { overview { amount delta } } }"

    const val OPERATION_NAME: String = "getQuickStats"
  }
}
