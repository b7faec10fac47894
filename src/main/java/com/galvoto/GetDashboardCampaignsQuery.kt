/*
 * Describes the dashboard campaigns GraphQL query as an Apollo Query whose instance carries the
 * page size, page number and filters. serializeVariables writes those three values as JSON through
 * the variables adapter, and adapter() parses the server response into Data. The client reads
 * id(), document() and name() to identify the operation, and rootField() gives the selection tree
 * rooted at the Query type. Campaign fields are not held on DashboardCampaigns itself but inside
 * its ExposedDashboardCampaignsFragments value.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetDashboardCampaignsQuery_ResponseAdapter
import com.galvoto.adapter.GetDashboardCampaignsQuery_VariablesAdapter
import com.galvoto.fragment.ExposedDashboardCampaignsFragments
import com.galvoto.selections.GetDashboardCampaignsQuerySelections

/**
 * filters is typed Any and is sent as the Map_String_StringScalar! variable, so its JSON form is
 * left to the variables adapter, which also receives the custom scalar adapters.
 */
data class GetDashboardCampaignsQuery(
  val size: Int,
  val page: Int,
  val filters: Any,
) : Query<GetDashboardCampaignsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    GetDashboardCampaignsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetDashboardCampaignsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  
  ).selections(GetDashboardCampaignsQuerySelections.__root).build()

  data class Data(
    val dashboardCampaigns: DashboardCampaigns?,
  ) : Query.Data

  data class DashboardCampaigns(
    val __typename: String,
    val exposedDashboardCampaignsFragments: ExposedDashboardCampaignsFragments,
  )

  companion object {
    const val OPERATION_ID: String =
        "8bd7c6a282386eaaf212f336ab71c6936190ac4e05e27960c1da346c480afd70"

    /**
     * ${'$'} puts a literal dollar sign into the text so Kotlin does not read $size, $page or
     * $filters as string templates; the three fragments the query spreads are sent in the same
     * string after it.
     */
    val OPERATION_DOCUMENT: String =
        """
        query GetDashboardCampaigns(${'$'}size: Int!, ${'$'}page: Int!, ${'$'}filters: Map_String_StringScalar!) { dashboardCampaigns(size: ${'$'}size, page: ${'$'}page, filters: ${'$'}filters) { __typename ...ExposedDashboardCampaignsFragments } }  fragment MoneyAmountFragment on MoneyAmount { currency amount }  fragment DashboardCampaignFragment on ExposedDashboardCampaign { amountSpent { __typename ...MoneyAmountFragment } dailyBudget { __typename ...MoneyAmountFragment } endDate entityId id impressions startDate status title type }  fragment ExposedDashboardCampaignsFragments on ExposedDashboardCampaigns { content { __typename ...DashboardCampaignFragment } hasNext totalElements }
        """.trimIndent()

    const val OPERATION_NAME: String = "GetDashboardCampaigns"
  }
}
