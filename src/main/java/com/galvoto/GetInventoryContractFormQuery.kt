/*
 * Defines the GraphQL query that loads one contract by id with every field the inventory contract
 * form needs, in the form the Apollo Kotlin runtime uses. The runtime builds the request from
 * name(), document() and id(), and calls serializeVariables to send contractId as $contractId. It
 * then parses the reply through adapter() into Data. rootField() gives the same selection tree for
 * use with the normalized cache. Data holds a nullable Contract that carries its typename and the
 * fragment's fields.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetInventoryContractFormQuery_ResponseAdapter
import com.galvoto.adapter.GetInventoryContractFormQuery_VariablesAdapter
import com.galvoto.fragment.InventoryContractFormFragment
import com.galvoto.selections.GetInventoryContractFormQuerySelections

/**
 * Because this is a data class, two queries with the same contractId are equal. contractId is
 * non-null, matching the document's String! variable.
 */
data class GetInventoryContractFormQuery(
  val contractId: String
) : Query<GetInventoryContractFormQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this instance to the generated variables adapter, which reads contractId from it.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit = GetInventoryContractFormQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = GetInventoryContractFormQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type =
      com.galvoto.type.Query.type).selections(GetInventoryContractFormQuerySelections.__root).build()

  data class Data(
    val contract: Contract?
  ) : Query.Data

  data class Contract(
    val __typename: String,
    val inventoryContractFormFragment: InventoryContractFormFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "54a1b034835af9a93b9785248479bd97e6aa95cfd8223643c0da9da3421b8159"

    const val OPERATION_NAME: String = "GetInventoryContractForm"

    /**
     * The query uses InventoryContractFormFragment, which in turn uses the variable,
     * variable-setting and country fragments, so all four definitions follow the query. Flag URLs
     * are requested three times under aliases, at 64x32, 128x64 and 256x128.
     */
    val OPERATION_DOCUMENT: String = "query GetInventoryContractForm(\$contractId: String!) { contract(id: \$contractId) { __typename ...InventoryContractFormFragment } }  fragment InventoryContractFormVariableSettingFragment on VariableSetting { numberAllowed unlimited }  fragment CountryFragment on Country { id currency flagSmallUrl: flagUrl(width: 64, height: 32, resizeMode: contain) flagMediumUrl: flagUrl(width: 128, height: 64, resizeMode: contain) flagLargeUrl: flagUrl(width: 256, height: 128, resizeMode: contain) iso name phonecode }  fragment InventoryContractFormVariableFragment on ContractVariable { allowForProfitPerformance audioStream { __typename ...InventoryContractFormVariableSettingFragment } broadcastingRights copy { __typename ...InventoryContractFormVariableSettingFragment } country { __typename ...CountryFragment } freeDownload { __typename ...InventoryContractFormVariableSettingFragment } monetizedMusicVideo { __typename ...InventoryContractFormVariableSettingFragment } nonMonetizedMusicVideo { __typename ...InventoryContractFormVariableSettingFragment } monetizedVideoStream { __typename ...InventoryContractFormVariableSettingFragment } nonMonetizedVideoStream { __typename ...InventoryContractFormVariableSettingFragment } notForProfitPerformance { __typename ...InventoryContractFormVariableSettingFragment } radioStation { __typename ...InventoryContractFormVariableSettingFragment } royaltyAmount state termYears writerPublishingShare { beat beatWithChorus other } }  fragment InventoryContractFormFragment on Contract { id category type title enabled price minOfferPrice offerOnly deliverables description featureList downloaderRequirement socialMedias status variable { __typename ...InventoryContractFormVariableFragment } version }"
  }
}
