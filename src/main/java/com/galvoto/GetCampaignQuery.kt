/*
 * Describes the getCampaign GraphQL operation for the Apollo runtime, fetching one campaign by its
 * integer id. The runtime takes the text, name and id from the companion constants. It writes id
 * as the single variable through the variables adapter and parses the reply with the response
 * adapter into Data. The campaign's fields are read into an ExposedCampaignDetailsFragment, and
 * rootField supplies the same selection tree in compiled form.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetCampaignQuery_ResponseAdapter
import com.galvoto.adapter.GetCampaignQuery_VariablesAdapter
import com.galvoto.fragment.ExposedCampaignDetailsFragment
import com.galvoto.selections.GetCampaignQuerySelections
import java.io.IOException

/**
 * Query to get a campaign.
 */
data class GetCampaignQuery(
  val id: Int
) : Query<GetCampaignQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetCampaignQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetCampaignQuery_ResponseAdapter.Data.obj()

  /**
   * Starts the compiled tree at a field named data of the schema's Query type, with the selections
   * generated for this operation.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name="data",
      type=com.galvoto.type.Query.type).selections(GetCampaignQuerySelections.__root).build()

  data class Data(
    val campaign: Campaign?
  ) : Query.Data

  /**
   * Keeps __typename beside the fragment because the document asks for it next to the fragment
   * spread.
   */
  data class Campaign(
    val __typename: String,
    val exposedCampaignDetailsFragment: ExposedCampaignDetailsFragment
  )

  companion object {
    const val OPERATION_ID: String = "0908bbdbe928cc9fd8624dc74d8c76352b38ba897022947b49d78fe6d88d8671"

    /**
     * MoneyAmountFragment is defined once and reused for dailyBudget, amountSpent, earnings and
     * bidAmount, so every money value parses into the same currency and amount shape.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getCampaign(\$id: Int!) { campaign(id: \$id) { __typename ...ExposedCampaignDetailsFragment } }  fragment MoneyAmountFragment on MoneyAmount { currency amount }  fragment ExposedCampaignDetailsFragment on ExposedCampaignDetail { meta { type startDate endDate status dailyBudget { __typename ...MoneyAmountFragment } amountSpent { __typename ...MoneyAmountFragment } id title } stats { impressions plays freeDownloads followersGained salesConversions earnings { __typename ...MoneyAmountFragment } likes subscribers reposts comments recordings lyrics } locationStats { locations } settings { content { entityId title artwork { sizes { small } } } dailyBudget { __typename ...MoneyAmountFragment } bidAmount { __typename ...MoneyAmountFragment } startDate endDate keywords locations } }"

    const val OPERATION_NAME: String = "getCampaign"
  }
}
