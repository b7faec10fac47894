/*
 * Describes the GraphQL mutation that replaces an existing contract, identified by id, with the
 * given ContractInput and reads back the stored contract as InventoryContractFormFragment data.
 * The runtime writes the two variables with serializeVariables and sends the document or its id.
 * It then parses the reply through adapter() into Data, while rootField() carries the same
 * selections in compiled form. Both variables are non-null in the document, which matches the
 * non-null Kotlin properties.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostUpdateContractMutation_ResponseAdapter
import com.galvoto.adapter.PostUpdateContractMutation_VariablesAdapter
import com.galvoto.fragment.InventoryContractFormFragment
import com.galvoto.selections.PostUpdateContractMutationSelections
import com.galvoto.type.ContractInput

import java.io.IOException

/**
 * updates an existing contract
 */
data class PostUpdateContractMutation(
    val id: String,
    val contract: ContractInput,
) : Mutation<PostUpdateContractMutation.Data> {
    /**
     * updateContract is nullable, so a null field in the response still parses into Data and
     * callers must check it.
     */
    data class Data(
        val updateContract: UpdateContract?,
    ) : Mutation.Data

    /**
     * Holds __typename and the contract fields selected by ...InventoryContractFormFragment, both
     * read from the one updateContract object.
     */
    data class UpdateContract(
        val __typename: String,
        val inventoryContractFormFragment: InventoryContractFormFragment,
    )

    companion object {
        const val OPERATION_ID: String = "86d2823c01665009c22927f5783398fd9eb9c3bb0b64068f241c074915b248da"
        /**
         * Mutation text plus each fragment reached from InventoryContractFormFragment, including
         * the country and variable-setting fragments. Every spread used must be defined here for
         * the server to accept the document.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation PostUpdateContract(${'$'}id: String!, ${'$'}contract: ContractInput!) { updateContract(id: ${'$'}id, contract: ${'$'}contract) { __typename ...InventoryContractFormFragment } }  fragment InventoryContractFormVariableSettingFragment on VariableSetting { numberAllowed unlimited }  fragment CountryFragment on Country { id currency flagSmallUrl: flagUrl(width: 64, height: 32, resizeMode: contain) flagMediumUrl: flagUrl(width: 128, height: 64, resizeMode: contain) flagLargeUrl: flagUrl(width: 256, height: 128, resizeMode: contain) iso name phonecode }  fragment InventoryContractFormVariableFragment on ContractVariable { allowForProfitPerformance audioStream { __typename ...InventoryContractFormVariableSettingFragment } broadcastingRights copy { __typename ...InventoryContractFormVariableSettingFragment } country { __typename ...CountryFragment } freeDownload { __typename ...InventoryContractFormVariableSettingFragment } monetizedMusicVideo { __typename ...InventoryContractFormVariableSettingFragment } nonMonetizedMusicVideo { __typename ...InventoryContractFormVariableSettingFragment } monetizedVideoStream { __typename ...InventoryContractFormVariableSettingFragment } nonMonetizedVideoStream { __typename ...InventoryContractFormVariableSettingFragment } notForProfitPerformance { __typename ...InventoryContractFormVariableSettingFragment } radioStation { __typename ...InventoryContractFormVariableSettingFragment } royaltyAmount state termYears writerPublishingShare { beat beatWithChorus other } }  fragment InventoryContractFormFragment on Contract { id category type title enabled price minOfferPrice offerOnly deliverables description featureList downloaderRequirement socialMedias status variable { __typename ...InventoryContractFormVariableFragment } version }"

        const val OPERATION_NAME: String = "PostUpdateContract"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Writes id and contract as the variables object through the generated adapter. Errors from
     * the writer surface as IOException.
     */
    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        PostUpdateContractMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * Reads the data object of the response into Data.
     */
    override fun adapter(): Adapter<Data> = PostUpdateContractMutation_ResponseAdapter.Data.obj()

    /**
     * Selection tree under the root data field on the Mutation type, built from the generated
     * selections. It must match the fields in OPERATION_DOCUMENT.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvoto.type.Mutation.type).selections(PostUpdateContractMutationSelections.__root).build()
}
