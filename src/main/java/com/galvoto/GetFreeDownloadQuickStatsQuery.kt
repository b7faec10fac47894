/*
 * Defines an Apollo Kotlin GraphQL query that fetches free-download quick stats for the date range
 * fromDate to toDate, with displaySettings passed to the histogram field. The object carries three
 * variables. serializeVariables hands them to the generated variables adapter, adapter() supplies
 * the response adapter that parses JSON into Data, and rootField() ties the compiled selections to
 * the schema's Query type.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetFreeDownloadQuickStatsQuery_ResponseAdapter
import com.galvoto.adapter.GetFreeDownloadQuickStatsQuery_VariablesAdapter
import com.galvoto.fragment.ExposedFreeDownloadsQuickStatsFragment
import com.galvoto.selections.GetFreeDownloadQuickStatsQuerySelections
import com.galvoto.type.StatsDisplaySettingsInput
import java.io.IOException
import java.util.Date

/**
 * Because it is a data class, equals and hashCode come from the three variables, so two queries
 * with the same dates and settings are equal.
 */
data class GetFreeDownloadQuickStatsQuery(
  val fromDate: Date,
  val toDate: Date,
  val displaySettings: StatsDisplaySettingsInput
) : Query<GetFreeDownloadQuickStatsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // customScalarAdapters is passed through so the variables adapter can write the two Date
    // custom scalars declared as Date! in the document.
    GetFreeDownloadQuickStatsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetFreeDownloadQuickStatsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  )
    .selections(GetFreeDownloadQuickStatsQuerySelections.__root)
    .build()

  /**
   * quickStats is null when the response holds no quickStats object.
   */
  data class Data(
    val quickStats: QuickStats?
  ) : Query.Data

  data class QuickStats(
    val __typename: String,
    val exposedFreeDownloadsQuickStatsFragment: ExposedFreeDownloadsQuickStatsFragment
  )

  companion object {
    /**
     * id() returns this fixed string, paired with OPERATION_DOCUMENT, so changing the document
     * text alone leaves the two out of step.
     */
    const val OPERATION_ID: String =
        "c55a4b5efd317fdf94086658f14c1d2a2249c906b018ae6454b075d7149af1db"

    /**
     * Both named fragments are appended after the operation so the text stands alone, and
     * $displaySettings is used only inside ExposedFreeDownloadsQuickStatsFragment's histogram
     * field.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getFreeDownloadQuickStats(\$fromDate: Date!, \$toDate: Date!, \$displaySettings: StatsDisplaySettingsInput!) { quickStats(from: \$fromDate, to: \$toDate) { __typename ...ExposedFreeDownloadsQuickStatsFragment } }  fragment StatsHistogramFragment on StatsHistogram { total entries { total date } }  fragment ExposedFreeDownloadsQuickStatsFragment on ExposedQuickStats { freeDownloads { histogram(displaySettings: \$displaySettings) { __typename ...StatsHistogramFragment } overview { amount delta } } }"

    const val OPERATION_NAME: String = "getFreeDownloadQuickStats"
  }
}
