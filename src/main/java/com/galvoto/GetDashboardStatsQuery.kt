/*
 * Declares a GraphQL query for dashboard statistics that takes no variables and fits Apollo
 * Kotlin's Query contract. Apollo reads the id, name and document text from the companion
 * constants, gets the selection tree from rootField, and parses the JSON reply into Data with the
 * generated response adapter. Data holds a nullable dashboardStats object. That object's fields
 * are read into an ExposedDashboardStatsFragment kept beside its __typename.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetDashboardStatsQuery_ResponseAdapter
import com.galvoto.fragment.ExposedDashboardStatsFragment
import com.galvoto.selections.GetDashboardStatsQuerySelections

class GetDashboardStatsQuery : Query<GetDashboardStatsQuery.Data> {
  /**
   * The query has no variables, so any two instances are interchangeable and equality depends only
   * on the runtime class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = GetDashboardStatsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  )
  .selections(GetDashboardStatsQuerySelections.__root)
  .build()

  /**
   * Writes nothing, because the operation declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = Unit

  data class Data(
    val dashboardStats: DashboardStats?
  ) : Query.Data

  data class DashboardStats(
    val __typename: String,
    val exposedDashboardStatsFragment: ExposedDashboardStatsFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "adf7b124c09f0281b35d7b517971aa09b32068e8ef40bf3df8023ffbafe3d81f"

    const val OPERATION_NAME: String = "GetDashboardStats"

    /**
     * The text carries both fragment definitions because ExposedDashboardStatsFragment spreads
     * MoneyAmountFragment for earnings.
     */
    val OPERATION_DOCUMENT: String = "query GetDashboardStats { dashboardStats { __typename ...ExposedDashboardStatsFragment } }  fragment MoneyAmountFragment on MoneyAmount { currency amount }  fragment ExposedDashboardStatsFragment on ExposedDashboardStats { earnings { __typename ...MoneyAmountFragment } salesConversions plays impressions followersGained freeDownloads likes campaignsCreated }"
  }
}
