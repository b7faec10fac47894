/*
 * Describes a GraphQL mutation with no arguments that selects only disconnectPayPal. The runtime
 * gets the operation text, id and name from the companion constants, parses the response through
 * the adapter into Data and walks the selection tree from rootField. Instances carry no data and
 * compare equal.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostDisconnectPaypalMutation_ResponseAdapter
import com.galvoto.selections.PostDisconnectPaypalMutationSelections

class PostDisconnectPaypalMutation : Mutation<PostDisconnectPaypalMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * obj() wraps the field adapter for Data so it reads and writes the whole response JSON
     * object.
     */
    override fun adapter(): Adapter<Data> = PostDisconnectPaypalMutation_ResponseAdapter.Data.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvoto.type.Mutation.type)
            .selections(PostDisconnectPaypalMutationSelections.__root)
            .build()

    override fun equals(other: Any?): Boolean {
        return other != null && javaClass === other.javaClass
    }

    override fun hashCode(): Int = javaClass.hashCode()

    /**
     * The result is a nullable String, so a null disconnectPayPal still gives a Data rather than
     * failing the parse.
     */
    data class Data(
        val disconnectPayPal: String?
    ) : Mutation.Data

    /**
     * The operation name is spelled PostDisconnectPaypal, but the selected field is
     * disconnectPayPal with a capital P, as in Data. Any rename must keep the document and the
     * Data property in step.
     */
    companion object {
        val OPERATION_DOCUMENT: String
            get() = "mutation PostDisconnectPaypal { disconnectPayPal }"
        const val OPERATION_ID: String =
                "a2d1987e654c3f76a4b591928dc260601773c9d6fd9beacdf329018593f8438e"
        const val OPERATION_NAME: String = "PostDisconnectPaypal"
    }
}
