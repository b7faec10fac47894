/*
 * Describes a GraphQL mutation with no arguments that selects only disableVolocoContentSharing. It
 * supplies the text, id and name of the operation, the adapter that parses the response into Data
 * and the compiled selection tree. Its only result is a Boolean, and no fields or parameters vary
 * between instances.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostDisableVolocoContentSharingMutation_ResponseAdapter
import com.galvoto.selections.PostDisableVolocoContentSharingMutationSelections

class PostDisableVolocoContentSharingMutation : Mutation<PostDisableVolocoContentSharingMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = PostDisableVolocoContentSharingMutation_ResponseAdapter.Data.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * Roots the selection tree at a field named data of the schema's Mutation type, with the
     * fields listed by the generated selections object.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvoto.type.Mutation.type)
            .selections(PostDisableVolocoContentSharingMutationSelections.__root)
            .build()

    override fun equals(other: Any?): Boolean {
        return other != null && javaClass === other.javaClass
    }

    override fun hashCode(): Int = javaClass.hashCode()

    /**
     * The Boolean here is non-nullable, unlike the String? results in the other mutations. A null
     * disableVolocoContentSharing therefore cannot be held in Data, and the server must send a
     * value for the read to succeed.
     */
    data class Data(
        val disableVolocoContentSharing: Boolean
    ) : Mutation.Data

    companion object {
        val OPERATION_DOCUMENT: String
            get() = "mutation PostDisableVolocoContentSharing { disableVolocoContentSharing }"
        const val OPERATION_ID: String =
                "baf82e0d25c1d209c387bf76e334f9358749d62a546f1a8ff51257ebb382d353"
        const val OPERATION_NAME: String = "PostDisableVolocoContentSharing"
    }
}
