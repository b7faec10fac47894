package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.DeleteImageMutation_ResponseAdapter
import com.galvoto.adapter.DeleteImageMutation_VariablesAdapter
import com.galvoto.selections.DeleteImageMutationSelections

/**
 * Deletes one image by its asset id. The result is a single nullable string, so no object is read
 * back.
 */
data class DeleteImageMutation(
  val imageID: String,
) : Mutation<DeleteImageMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeleteImageMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = DeleteImageMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  )
    .selections(DeleteImageMutationSelections.__root)
    .build()

  data class Data(
    val deleteImage: String?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "26089900372d154f2a089c413c9a3348229675bad43a3f200c64efb3dee314b6"

    /**
     * The variable is named imageID, but the server argument is assetId. Renaming either means
     * updating the document and the variables adapter together.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation deleteImage(\$imageID: String!) { deleteImage(assetId: \$imageID) }"

    /**
     * Lower-case, to match the document's operation name exactly.
     */
    const val OPERATION_NAME: String = "deleteImage"
  }
}
