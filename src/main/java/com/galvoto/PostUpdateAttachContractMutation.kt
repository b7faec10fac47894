/*
 * Defines a GraphQL mutation that updates a contract attached to an item, setting its price, its
 * enabled flag and its offer-only flag. It follows the same runtime path as the other mutations:
 * variables are written by the generated adapter, and the reply is read into Data, which holds one
 * nullable String.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostUpdateAttachContractMutation_ResponseAdapter
import com.galvoto.adapter.PostUpdateAttachContractMutation_VariablesAdapter
import com.galvoto.selections.PostUpdateAttachContractMutationSelections

/**
 * price is a Double because the document declares $price as Float!. isEnable is sent as the server
 * argument enabled, and itemID as itemId. All five properties are required.
 */
data class PostUpdateAttachContractMutation(
    val itemID: String,
    val contractID: String,
    val price: Double,
    val isEnable: Boolean,
    val offerOnly: Boolean
) : com.apollographql.apollo3.api.Mutation<PostUpdateAttachContractMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        PostUpdateAttachContractMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = PostUpdateAttachContractMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvoto.type.Mutation.type
    )
        .selections(PostUpdateAttachContractMutationSelections.__root)
        .build()

    companion object {
        const val OPERATION_ID: String = "f66f9d810ca2cff12deb2ad7499338f9195b4281de413dd61a21caf9876e25d8"
        val OPERATION_DOCUMENT: String
            get() = "mutation PostUpdateAttachContract(${'$'}itemID: String!, ${'$'}contractID: String!, ${'$'}price: Float!, ${'$'}isEnable: Boolean!, ${'$'}offerOnly: Boolean!) { updateAttachedContract(itemId: ${'$'}itemID, price: ${'$'}price, contractId: ${'$'}contractID, offerOnly: ${'$'}offerOnly, enabled: ${'$'}isEnable) }"
        const val OPERATION_NAME: String = "PostUpdateAttachContract"
    }

    /**
     * The scalar result is stored as is, and it is null whenever the server returns null.
     */
    data class Data(
        val updateAttachedContract: String?,
    ) : com.apollographql.apollo3.api.Mutation.Data

}
