/*
 * Describes a GraphQL mutation, named deleteBinary, that deletes an asset by the binaryID it
 * carries and reads back one nullable string. serializeVariables sends binaryID, and adapter()
 * decodes the reply into Data. rootField() ties the top-level data object to the schema's Mutation
 * type with this operation's selections.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.DeleteBinaryMutation_ResponseAdapter
import com.galvoto.adapter.DeleteBinaryMutation_VariablesAdapter
import com.galvoto.selections.DeleteBinaryMutationSelections

data class DeleteBinaryMutation(
  val binaryID: String,
) : Mutation<DeleteBinaryMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeleteBinaryMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads the reply's data JSON object.
   */
  override fun adapter(): Adapter<Data> = DeleteBinaryMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvoto.type.Mutation.type)
      .selections(DeleteBinaryMutationSelections.__root)
      .build()

  data class Data(
    val deleteImage: String?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "81a317b44eaacf71fb8baa89a518049670906327e6780853e205ce32f728d806"

    val OPERATION_DOCUMENT: String =
        "mutation deleteBinary(\$binaryID: String!) { deleteImage(assetId: \$binaryID) }"

    const val OPERATION_NAME: String = "deleteBinary"
  }
}
