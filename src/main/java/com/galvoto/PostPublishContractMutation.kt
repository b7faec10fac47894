/*
 * Describes the GraphQL mutation that publishes a single contract, taking only its id as a
 * variable. Apollo's runtime writes that id through the generated variables adapter via
 * serializeVariables and sends the text from document(). It then decodes the reply with the
 * adapter from adapter() into Data. The reply spreads InventoryContractFormFragment, so the
 * returned contract carries the full form fields, including nested variable settings, writer
 * publishing shares and country. rootField() ties the generated selection set to the schema's
 * Mutation type under the "data" key.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostPublishContractMutation_ResponseAdapter
import com.galvoto.adapter.PostPublishContractMutation_VariablesAdapter
import com.galvoto.fragment.InventoryContractFormFragment
import com.galvoto.selections.PostPublishContractMutationSelections

data class PostPublishContractMutation(
  val id: String,
) : Mutation<PostPublishContractMutation.Data> {
  override fun id(): String = OPERATION_ID

  /**
   * OPERATION_DOCUMENT is a getter that rebuilds the long string on each call. The ${'$'}
   * sequences yield literal dollar signs, so $id reaches the server as a GraphQL variable.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostPublishContractMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Within the decoded contract, the country data requests flagUrl three times under aliases, at
   * 64x32, 128x64 and 256x128 with resizeMode contain, so each size arrives as its own field.
   */
  override fun adapter(): Adapter<Data> = PostPublishContractMutation_ResponseAdapter.Data.obj()

  /**
   * The fully qualified type avoids a clash with the imported Apollo Mutation interface of the
   * same simple name.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  )
    .selections(PostPublishContractMutationSelections.__root)
    .build()

  /**
   * publishContract is nullable, so Data can hold null when the server returns nothing for that
   * field.
   */
  data class Data(
    val publishContract: PublishContract?,
  ) : Mutation.Data

  /**
   * Keeps __typename next to the fragment data because the document selects both inside
   * publishContract.
   */
  data class PublishContract(
    val __typename: String,
    val inventoryContractFormFragment: InventoryContractFormFragment,
  )

  /**
   * These constants are shared by every instance, so two mutations built with different ids still
   * report the same id(), document() and name().
   */
  companion object {
    const val OPERATION_ID: String = "fe3c0b8dbc702e4e0af3d358c461cce94d7c7a0dde7ecff4591fc20235e0ce68"

    /**
     * The minified GraphQL document sent to the server.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation PostPublishContract(${'$'}id: String!) { publishContract(id: ${'$'}id) { __typename ...InventoryContractFormFragment } }  fragment InventoryContractFormVariableSettingFragment on VariableSetting { numberAllowed unlimited }  fragment CountryFragment on Country { id currency flagSmallUrl: flagUrl(width: 64, height: 32, resizeMode: contain) flagMediumUrl: flagUrl(width: 128, height: 64, resizeMode: contain) flagLargeUrl: flagUrl(width: 256, height: 128, resizeMode: contain) iso name phonecode }  fragment InventoryContractFormVariableFragment on ContractVariable { allowForProfitPerformance audioStream { __typename ...InventoryContractFormVariableSettingFragment } broadcastingRights copy { __typename ...InventoryContractFormVariableSettingFragment } country { __typename ...CountryFragment } freeDownload { __typename ...InventoryContractFormVariableSettingFragment } monetizedMusicVideo { __typename ...InventoryContractFormVariableSettingFragment } nonMonetizedMusicVideo { __typename ...InventoryContractFormVariableSettingFragment } monetizedVideoStream { __typename ...InventoryContractFormVariableSettingFragment } nonMonetizedVideoStream { __typename ...InventoryContractFormVariableSettingFragment } notForProfitPerformance { __typename ...InventoryContractFormVariableSettingFragment } radioStation { __typename ...InventoryContractFormVariableSettingFragment } royaltyAmount state termYears writerPublishingShare { beat beatWithChorus other } }  fragment InventoryContractFormFragment on Contract { id category type title enabled price minOfferPrice offerOnly deliverables description featureList downloaderRequirement socialMedias status variable { __typename ...InventoryContractFormVariableFragment } version }"

    /**
     * Matches the operation name declared in the document text.
     */
    const val OPERATION_NAME: String = "PostPublishContract"
  }
}
