/*
 * Describes a GraphQL mutation with no arguments that selects only disconnectStripe. It hands the
 * Apollo runtime fixed text, id and name, and an adapter that turns the response into Data.
 * rootField describes the same selection as a compiled tree, and there is no per-instance state.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostDisconnectStripeMutation_ResponseAdapter
import com.galvoto.selections.PostDisconnectStripeMutationSelections

class PostDisconnectStripeMutation : Mutation<PostDisconnectStripeMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = PostDisconnectStripeMutation_ResponseAdapter.Data.obj()

    /**
     * Left empty since the document has no variables to send.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * Builds the tree from a field named data of the Mutation type, using the selections generated
     * for this document.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvoto.type.Mutation.type)
            .selections(PostDisconnectStripeMutationSelections.__root)
            .build()

    override fun equals(other: Any?): Boolean {
        return other != null && javaClass === other.javaClass
    }

    /**
     * Returns the class hash, so every instance hashes alike, in line with equals.
     */
    override fun hashCode(): Int = javaClass.hashCode()

    data class Data(
        val disconnectStripe: String?
    ) : Mutation.Data

    companion object {
        val OPERATION_DOCUMENT: String
            get() = "mutation PostDisconnectStripe { disconnectStripe }"
        const val OPERATION_ID: String =
                "3d9bb885b373dd6e9f48aa7a6bbd8aecc894ed3303759ead4931e222297f7422"
        const val OPERATION_NAME: String = "PostDisconnectStripe"
    }
}
