/*
 * Describes a GraphQL mutation with no arguments that selects only enableGalvoToPay. The runtime
 * reads the operation text, id and name from the companion constants. It parses the reply with the
 * adapter into Data, whose single field may be null. Instances hold nothing and are equal to one
 * another.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostEnableGalvoToPayMutation_ResponseAdapter
import com.galvoto.selections.PostEnableGalvoToPayMutationSelections

class PostEnableGalvoToPayMutation : Mutation<PostEnableGalvoToPayMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The adapter from obj() reads the enableGalvoToPay value out of the response object into
     * Data.
     */
    override fun adapter(): Adapter<Data> = PostEnableGalvoToPayMutation_ResponseAdapter.Data.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvoto.type.Mutation.type)
            .selections(PostEnableGalvoToPayMutationSelections.__root)
            .build()

    override fun equals(other: Any?): Boolean {
        return other != null && javaClass === other.javaClass
    }

    /**
     * Equal instances must hash alike, and since equals compares only the class, the class hash
     * fills that need.
     */
    override fun hashCode(): Int = javaClass.hashCode()

    /**
     * Nullable, so a null enableGalvoToPay still yields a Data.
     */
    data class Data(
        val enableGalvoToPay: String?
    ) : Mutation.Data

    /**
     * OPERATION_DOCUMENT is a getter returning a literal, and the other two are constants, so
     * id(), document() and name() give the same strings for every instance.
     */
    companion object {
        val OPERATION_DOCUMENT: String
            get() = "mutation PostEnableGalvoToPay { enableGalvoToPay }"
        const val OPERATION_ID: String =
                "edee7c7f49dea4bcdca4c6e29aae54785cb8a2914bf9dea14b3a4282d393ef2d"
        const val OPERATION_NAME: String = "PostEnableGalvoToPay"
    }
}
