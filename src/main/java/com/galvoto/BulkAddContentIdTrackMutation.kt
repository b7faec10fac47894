/*
 * Defines the bulkAddContentIdTrack GraphQL mutation for Apollo Kotlin. A single
 * BulkContentIdTrackWithCollabsInput value is sent as the bulkRequest variable. The response
 * carries one scalar instead of an object. The operation id, text and name are fixed companion
 * constants. The response adapter fills Data, and rootField roots the selections at the schema's
 * Mutation type.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.adapter.BulkAddContentIdTrackMutation_ResponseAdapter
import com.galvoto.adapter.BulkAddContentIdTrackMutation_VariablesAdapter
import com.galvoto.selections.BulkAddContentIdTrackMutationSelections
import com.galvoto.type.BulkContentIdTrackWithCollabsInput

data class BulkAddContentIdTrackMutation(val bulkRequest: BulkContentIdTrackWithCollabsInput) :
    Mutation<BulkAddContentIdTrackMutation.Data> {
    /**
     * The result is one nullable String with no nested selection, so there is no fragment or
     * __typename to unpack.
     */
    data class Data(val bulkAddContentIdTrack: String?) : Mutation.Data

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The whole bulkRequest input object is written as one variable, and its inner fields are
        // handled by the variables adapter.
        BulkAddContentIdTrackMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> =
            BulkAddContentIdTrackMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField {
      return CompiledField.Builder("data", com.galvoto.type.Mutation.type)
          .selections(BulkAddContentIdTrackMutationSelections.__root)
          .build()
    }

    companion object {
        const val OPERATION_ID: String =
                "05510aa159180fdd90f4b128804c13c71f4d9d69d3f7349f45b56560ebcfd7f3"

        /**
         * The mutation name in the text starts lowercase, matching OPERATION_NAME, and ${'$'}
         * yields the literal dollar sign of $bulkRequest.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation bulkAddContentIdTrack(${'$'}bulkRequest: BulkContentIdTrackWithCollabsInput!) { bulkAddContentIdTrack(bulkRequest: ${'$'}bulkRequest) }"

        const val OPERATION_NAME: String = "bulkAddContentIdTrack"
    }
}
