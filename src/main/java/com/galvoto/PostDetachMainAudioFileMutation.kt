/*
 * Describes a single GraphQL mutation that sends one required string id and reads back a nullable
 * string from the detachMainAudioFile field. Apollo calls serializeVariables to write the id, and
 * builds the request from document() and name(). It calls adapter() to turn the JSON response into
 * Data, while rootField() gives the same response shape as compiled selections.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostDetachMainAudioFileMutation_ResponseAdapter
import com.galvoto.adapter.PostDetachMainAudioFileMutation_VariablesAdapter
import com.galvoto.selections.PostDetachMainAudioFileMutationSelections

/**
 * As a data class, two instances with the same id compare equal and hash alike.
 */
data class PostDetachMainAudioFileMutation(
  val id: String,
) : Mutation<PostDetachMainAudioFileMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostDetachMainAudioFileMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the field-level adapter so that it reads the surrounding JSON object holding
   * detachMainAudioFile.
   */
  override fun adapter(): Adapter<Data> = PostDetachMainAudioFileMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  )
  .selections(PostDetachMainAudioFileMutationSelections.__root)
  .build()

  data class Data(
    val detachMainAudioFile: String?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "dfd89239b7920767cc384c09e20aaa2fcfcb4f92ac021568a4b97d7eb671d9a4"

    const val OPERATION_NAME: String = "PostDetachMainAudioFile"

    val OPERATION_DOCUMENT: String
      get() =
          "mutation PostDetachMainAudioFile(${'$'}id: String!) { detachMainAudioFile(id: ${'$'}id) }"
  }
}
