/*
 * Models a GraphQL mutation that sends one CampaignInput variable and reads back a single nullable
 * Boolean. The Apollo runtime writes the variable through serializeVariables, sends the document
 * or its id under the operation name, and parses the reply through adapter() into Data, while
 * rootField supplies the Mutation-typed selection tree for the same field.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.CreateCampaignMutation_ResponseAdapter
import com.galvoto.adapter.CreateCampaignMutation_VariablesAdapter
import com.galvoto.selections.CreateCampaignMutationSelections
import com.galvoto.type.CampaignInput

data class CreateCampaignMutation(
  val campaign: CampaignInput
) : Mutation<CreateCampaignMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The variables adapter writes this instance's campaign, and its JSON key has to match the
   * $campaign declared in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      CreateCampaignMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = CreateCampaignMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  )
          .selections(CreateCampaignMutationSelections.__root)
          .build()

  data class Data(
    val createCampaign: Boolean?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "4bfd82b9feef28c9048ce0396616cd65ef4dfe6603278bd0b3d3fc66c89a1a5e"

    const val OPERATION_NAME: String = "CreateCampaign"

    /**
     * The backslash stops Kotlin from interpolating $campaign, so the text sent to the server
     * keeps the GraphQL variable literally.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation CreateCampaign(\$campaign: CampaignInput!) { createCampaign(campaign: \$campaign) }"
  }
}
