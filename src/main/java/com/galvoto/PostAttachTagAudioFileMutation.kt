/*
 * Describes the PostAttachTagAudioFile GraphQL mutation, which sends assetId and id and reads back
 * the attachStreamFile field as an optional string. Its methods give the client a fixed operation
 * text, identifier and name. Variables are serialized through a generated adapter, and adapter()
 * decodes the response object into Data.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostAttachTagAudioFileMutation_ResponseAdapter
import com.galvoto.adapter.PostAttachTagAudioFileMutation_VariablesAdapter
import com.galvoto.selections.PostAttachTagAudioFileMutationSelections

data class PostAttachTagAudioFileMutation(
  val assetId: String,
  val id: String,
) : Mutation<PostAttachTagAudioFileMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostAttachTagAudioFileMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      PostAttachTagAudioFileMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.galvoto.type.Mutation.type)
      .selections(PostAttachTagAudioFileMutationSelections.__root)
      .build()

  /**
   * Holds the value the server returns under attachStreamFile, the field selected in
   * OPERATION_DOCUMENT, rather than a field named after the operation; it is null when the reply
   * carries null.
   */
  data class Data(
    val attachStreamFile: String?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "11c1056efc73e5e81668f503993afe90fc9cc78bbb58859ce5a63c992ff5e114"

    /**
     * A custom getter builds the text on each access; each ${'$'} yields a literal dollar sign
     * inside the raw string, so every GraphQL variable keeps its leading $.
     */
    val OPERATION_DOCUMENT: String
      get() =
          """mutation PostAttachTagAudioFile(${'$'}assetId: String!, ${'$'}id: String!) { attachStreamFile(assetId: ${'$'}assetId, id: ${'$'}id) }"""

    const val OPERATION_NAME: String = "PostAttachTagAudioFile"
  }
}
