package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.DeletePublishingTrackMutation_ResponseAdapter
import com.galvoto.adapter.DeletePublishingTrackMutation_VariablesAdapter
import com.galvoto.selections.DeletePublishingTrackMutationSelections

/**
 * Deletes a publishing track. The result is a nullable string, not an object, so nothing else is
 * read back.
 */
data class DeletePublishingTrackMutation(
  val publishingTrackId: String,
) : Mutation<DeletePublishingTrackMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeletePublishingTrackMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = DeletePublishingTrackMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  )
    .selections(DeletePublishingTrackMutationSelections.__root)
    .build()

  data class Data(
    val deletePublishingTrack: String?,
  ) : Mutation.Data

  companion object {
    /**
     * Tied to this exact document text, so the two must change together.
     */
    const val OPERATION_ID: String =
        "35731608393bfd99c8d16ab0e68e3b8b8af9988632dbfc1967ffca94489b6eca"

    /**
     * The $publishingTrackId variable is passed to the argument named id. The property name must
     * match the variable the adapter writes.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation DeletePublishingTrack(\$publishingTrackId: String!) { deletePublishingTrack(id: \$publishingTrackId) }"

    const val OPERATION_NAME: String = "DeletePublishingTrack"
  }
}
