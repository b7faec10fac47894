/*
 * Describes the getCampaignTransactions GraphQL query, which fetches one page of a campaign's
 * transactions using an Int id and an optional page number and page size. A client reads id(),
 * document() and name() from the companion constants. It writes this instance's properties through
 * the variables adapter, and the response adapter turns the reply into Data, guided by the
 * selections in rootField().
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetCampaignTransactionsQuery_ResponseAdapter
import com.galvoto.adapter.GetCampaignTransactionsQuery_VariablesAdapter
import com.galvoto.fragment.ExposedCampaignTransactionsPageFragment
import com.galvoto.selections.GetCampaignTransactionsQuerySelections

data class GetCampaignTransactionsQuery(
  val id: Int,
  val pageNumber: Optional<Int?> = Optional.Absent,
  val pageSize: Optional<Int?> = Optional.Absent,
) : Query<GetCampaignTransactionsQuery.Data> {
  /**
   * id() returns the operation id constant, not the campaign id property above, even though both
   * are named id.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetCampaignTransactionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetCampaignTransactionsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  )
    .selections(GetCampaignTransactionsQuerySelections.__root)
    .build()

  data class Data(
    val campaignTransactions: CampaignTransactions?,
  ) : Query.Data

  /**
   * Pairs the returned __typename with the page fields (content, number, last, totalElements,
   * totalPages, hasNext) read into the fragment class.
   */
  data class CampaignTransactions(
    val __typename: String,
    val exposedCampaignTransactionsPageFragment: ExposedCampaignTransactionsPageFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "7ac1dc4a48978e21d36e4f6430e0629df0511a7b52009304ef3fd79beadca7d1"

    /**
     * ${"$"} puts a literal dollar sign into the raw string, so $id stays a GraphQL variable and
     * is not Kotlin interpolation. pageNumber and pageSize feed arguments named page and size.
     */
    val OPERATION_DOCUMENT: String = """
    query getCampaignTransactions(${"$"}id: Int!, ${"$"}pageNumber: Int, ${"$"}pageSize: Int) { campaignTransactions(id: ${"$"}id, page: ${"$"}pageNumber, size: ${"$"}pageSize) { __typename ...ExposedCampaignTransactionsPageFragment } }  fragment ExposedCampaignTransactionFragment on ExposedCampaignTransaction { id amount currency date status }  fragment ExposedCampaignTransactionsPageFragment on ExposedCampaignTransactions { content { __typename ...ExposedCampaignTransactionFragment } number last totalElements totalPages hasNext }
    """.trimIndent()

    const val OPERATION_NAME: String = "getCampaignTransactions"
  }
}
