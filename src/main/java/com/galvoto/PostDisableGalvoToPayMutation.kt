/*
 * Describes a GraphQL mutation with no arguments that selects only the disableGalvoToPay field. It
 * gives the Apollo runtime the operation text, id and name, plus the adapter that reads the
 * response into Data and the compiled field tree for that selection. The class holds no state, so
 * every instance stands for the same request.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostDisableGalvoToPayMutation_ResponseAdapter
import com.galvoto.selections.PostDisableGalvoToPayMutationSelections

class PostDisableGalvoToPayMutation : Mutation<PostDisableGalvoToPayMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = PostDisableGalvoToPayMutation_ResponseAdapter.Data.obj()

    /**
     * Writes nothing because the document declares no variables; a new argument would need a
     * matching write here.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvoto.type.Mutation.type)
            .selections(PostDisableGalvoToPayMutationSelections.__root)
            .build()

    /**
     * Equality rests only on the runtime class, matching hashCode below, so any two instances act
     * as the same map key.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && javaClass === other.javaClass
    }

    override fun hashCode(): Int = javaClass.hashCode()

    data class Data(
        val disableGalvoToPay: String?
    ) : Mutation.Data

    companion object {
        val OPERATION_DOCUMENT: String
            get() = "mutation PostDisableGalvoToPay { disableGalvoToPay }"
        const val OPERATION_ID: String =
                "d3c8d874b2f5688b5eb9436e6be9327c78eab16152636a9286968a37cf9a487d"
        const val OPERATION_NAME: String = "PostDisableGalvoToPay"
    }
}
