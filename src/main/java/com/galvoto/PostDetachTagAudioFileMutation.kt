/*
 * The operation named PostDetachTagAudioFile sends a document that calls detachStreamFile with one
 * required id. Data holds that field's value as a nullable string. Requests are built from id(),
 * document() and name(), and responses are decoded by the response adapter into Data.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostDetachTagAudioFileMutation_ResponseAdapter
import com.galvoto.adapter.PostDetachTagAudioFileMutation_VariablesAdapter
import com.galvoto.selections.PostDetachTagAudioFileMutationSelections

data class PostDetachTagAudioFileMutation(
  val id: String,
) : Mutation<PostDetachTagAudioFileMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostDetachTagAudioFileMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PostDetachTagAudioFileMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the root as a field named data of the schema's Mutation type and attaches the compiled
   * selections. This gives a field tree that matches the document text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  )
  .selections(PostDetachTagAudioFileMutationSelections.__root)
  .build()

  /**
   * The property is named after the selected field detachStreamFile, not after the operation name.
   */
  data class Data(
    val detachStreamFile: String?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "9d6a41ca80ab80b5c337485de3f133cf9e231e47ed164541aa3910663130d96b"

    const val OPERATION_NAME: String = "PostDetachTagAudioFile"

    val OPERATION_DOCUMENT: String
      get() =
          "mutation PostDetachTagAudioFile(${'$'}id: String!) { detachStreamFile(id: ${'$'}id) }"
  }
}
