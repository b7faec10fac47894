/*
 * Describes the GraphQL mutation that creates a contract for one category and type, in the shape
 * the Apollo Kotlin runtime expects. The client takes the operation text and name from this class
 * and writes the two constructor values as variables through serializeVariables. It parses the
 * response into Data with the adapter returned by adapter(). rootField() gives the selection tree
 * under the schema's Mutation type that mirrors the document. The created contract's fields are
 * reached through InventoryContractFormFragment, not as direct properties.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostCreateContractByCategoryMutation_ResponseAdapter
import com.galvoto.adapter.PostCreateContractByCategoryMutation_VariablesAdapter
import com.galvoto.fragment.InventoryContractFormFragment
import com.galvoto.selections.PostCreateContractByCategoryMutationSelections
import com.galvoto.type.ContractCategory
import com.galvoto.type.ContractType

/**
 * Both properties are non-null, matching the ContractCategory! and ContractType! variables
 * declared in the document.
 */
data class PostCreateContractByCategoryMutation(
  val category: ContractCategory,
  val type: ContractType,
) : Mutation<PostCreateContractByCategoryMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The variables adapter writes the category and type of this instance as the operation's
   * variables JSON.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      PostCreateContractByCategoryMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = PostCreateContractByCategoryMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  ).selections(PostCreateContractByCategoryMutationSelections.__root).build()

  /**
   * createContract is nullable, so a response with null for that field still parses and callers
   * must handle the null.
   */
  data class Data(
    val createContract: CreateContract?,
  ) : Mutation.Data

  /**
   * __typename is requested next to the fragment spread in the document, and the fragment's fields
   * are read through inventoryContractFormFragment.
   */
  data class CreateContract(
    val __typename: String,
    val inventoryContractFormFragment: InventoryContractFormFragment,
  )

  companion object {
    const val OPERATION_ID: String = "d97c7f66611385b3ecf0fcc74a51cf17f8917afe340253625169601666540368"

    const val OPERATION_NAME: String = "PostCreateContractByCategory"

    /**
     * ${'$'} yields a literal dollar sign, so the variable names are not read as Kotlin templates.
     * Each fragment the operation spreads, directly or nested, is defined in the same string,
     * because GraphQL requires the definition of every spread fragment in the document.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation PostCreateContractByCategory(${'$'}category: ContractCategory!, ${'$'}type: ContractType!) { createContract(category: ${'$'}category, type: ${'$'}type) { __typename ...InventoryContractFormFragment } }  fragment InventoryContractFormVariableSettingFragment on VariableSetting { numberAllowed unlimited }  fragment CountryFragment on Country { id currency flagSmallUrl: flagUrl(width: 64, height: 32, resizeMode: contain) flagMediumUrl: flagUrl(width: 128, height: 64, resizeMode: contain) flagLargeUrl: flagUrl(width: 256, height: 128, resizeMode: contain) iso name phonecode }  fragment InventoryContractFormVariableFragment on ContractVariable { allowForProfitPerformance audioStream { __typename ...InventoryContractFormVariableSettingFragment } broadcastingRights copy { __typename ...InventoryContractFormVariableSettingFragment } country { __typename ...CountryFragment } freeDownload { __typename ...InventoryContractFormVariableSettingFragment } monetizedMusicVideo { __typename ...InventoryContractFormVariableSettingFragment } nonMonetizedMusicVideo { __typename ...InventoryContractFormVariableSettingFragment } monetizedVideoStream { __typename ...InventoryContractFormVariableSettingFragment } nonMonetizedVideoStream { __typename ...InventoryContractFormVariableSettingFragment } notForProfitPerformance { __typename ...InventoryContractFormVariableSettingFragment } radioStation { __typename ...InventoryContractFormVariableSettingFragment } royaltyAmount state termYears writerPublishingShare { beat beatWithChorus other } }  fragment InventoryContractFormFragment on Contract { id category type title enabled price minOfferPrice offerOnly deliverables description featureList downloaderRequirement socialMedias status variable { __typename ...InventoryContractFormVariableFragment } version }"
  }
}
