/*
 * Describes the CampaignOverview GraphQL mutation for Apollo Kotlin: a CampaignOverviewInput value
 * goes in, and the server answers with an ExposedCampaignOverview object. To build a request, the
 * client reads id, document and name and calls serializeVariables to write the input as the
 * $campaignOverview variable. It then uses adapter to parse the response JSON into Data. rootField
 * ties the selection tree to the schema's Mutation root type.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.CampaignOverviewMutation_ResponseAdapter
import com.galvoto.adapter.CampaignOverviewMutation_VariablesAdapter
import com.galvoto.fragment.ExposedCampaignOverviewFragment
import com.galvoto.selections.CampaignOverviewMutationSelections
import com.galvoto.type.CampaignOverviewInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveRedundantQualifierName", "USELESS_CAST", "RedundantVisibilityModifier",
    "UNCHECKED_CAST", "REDUNDANT_PROJECTION", "DEPRECATION")
data class CampaignOverviewMutation(
  val campaignOverview: CampaignOverviewInput
) : Mutation<CampaignOverviewMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variable names this writes must match those declared in OPERATION_DOCUMENT, or the
    // server cannot bind $campaignOverview.
    CampaignOverviewMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CampaignOverviewMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", 
    type = com.galvoto.type.Mutation.type
  ).selections(CampaignOverviewMutationSelections.__root)
  .build()

  /**
   * campaignOverview is nullable, so callers must handle a response in which the mutation field
   * came back null.
   */
  data class Data(
    val campaignOverview: CampaignOverview?
  ) : Mutation.Data

  /**
   * __typename is selected next to the fragment spread, and the fragment's fields are kept
   * together in exposedCampaignOverviewFragment rather than flattened onto this class.
   */
  data class CampaignOverview(
    val __typename: String,
    val exposedCampaignOverviewFragment: ExposedCampaignOverviewFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "62d34d6df15409eb9baa626dfafbda8ab2a0edd0fba7f076e93f52bc85a3ca16"

    /**
     * ${'$'} emits a literal dollar sign so Kotlin does not read $campaignOverview as a string
     * template. The two fragments the operation spreads are appended after it in the same string.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation CampaignOverview(${'$'}campaignOverview: CampaignOverviewInput!) { campaignOverview(campaignOverview: ${'$'}campaignOverview) { __typename ...ExposedCampaignOverviewFragment } }  fragment MoneyAmountFragment on MoneyAmount { currency amount }  fragment ExposedCampaignOverviewFragment on ExposedCampaignOverview { biddingCap { amount { __typename ...MoneyAmountFragment } enabled } credits { enabled amount { __typename ...MoneyAmountFragment } } discount { enabled amount { __typename ...MoneyAmountFragment } percentage } total { __typename ...MoneyAmountFragment } totalBudget { amount { __typename ...MoneyAmountFragment } enabled } }"

    const val OPERATION_NAME: String = "CampaignOverview"
  }
}
