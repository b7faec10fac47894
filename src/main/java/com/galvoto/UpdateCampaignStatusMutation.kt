/*
 * Defines the updateCampaignStatus GraphQL mutation for Apollo Kotlin, which takes a single
 * UpdateCampaignStatusInput object. It follows the same path as the other mutations. The companion
 * constants give the document, id and name, the variables adapter writes statusInput, the response
 * adapter builds Data, and rootField exposes the selections.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.UpdateCampaignStatusMutation_ResponseAdapter
import com.galvoto.adapter.UpdateCampaignStatusMutation_VariablesAdapter
import com.galvoto.selections.UpdateCampaignStatusMutationSelections
import com.galvoto.type.UpdateCampaignStatusInput

/**
 * statusInput is required (non-null in the document). It is sent as the argument campaignStatus,
 * so the Kotlin name and the server argument name differ.
 */
data class UpdateCampaignStatusMutation(
  val statusInput: UpdateCampaignStatusInput
) : Mutation<UpdateCampaignStatusMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateCampaignStatusMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateCampaignStatusMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", type = com.galvoto.type.Mutation.type
  ).selections(UpdateCampaignStatusMutationSelections.__root).build()

  /**
   * updateCampaignStatus is nullable, so a successful response may still carry null, and callers
   * must handle null apart from false.
   */
  data class Data(
    val updateCampaignStatus: Boolean?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "ad6ad9ba43d73dee0bdcaba13fc8805c155d35f8ee4762f51c4a8bb6e1a18efa"

    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateCampaignStatus(${'$'}statusInput: UpdateCampaignStatusInput!) { updateCampaignStatus(campaignStatus: ${'$'}statusInput) }"

    const val OPERATION_NAME: String = "UpdateCampaignStatus"
  }
}
