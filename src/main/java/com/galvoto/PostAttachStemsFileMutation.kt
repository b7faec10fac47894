/*
 * Describes one GraphQL mutation that attaches a stems file to an asset. It pairs the two required
 * string variables with the query text, an identifier, a name and adapters. A client calls
 * serializeVariables to write assetId and id as JSON and sends the document or the identifier. It
 * then decodes the reply through adapter() into Data, whose single nullable string holds the
 * server's result.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostAttachStemsFileMutation_ResponseAdapter
import com.galvoto.adapter.PostAttachStemsFileMutation_VariablesAdapter
import com.galvoto.selections.PostAttachStemsFileMutationSelections

data class PostAttachStemsFileMutation(
  val assetId: String,
  val id: String,
) : Mutation<PostAttachStemsFileMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The generated variables adapter receives this whole instance, so both assetId and id are
   * written into the request.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostAttachStemsFileMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PostAttachStemsFileMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.galvoto.type.Mutation.type)
      .selections(PostAttachStemsFileMutationSelections.__root)
      .build()

  /**
   * The result is nullable, so callers must handle a reply where attachStemsFile is null.
   */
  data class Data(
    val attachStemsFile: String?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "438efe94b8bbfb5fef9747f20995de4b70e2a417686ae10dd62ab89c7c26c82c"

    val OPERATION_DOCUMENT: String
      get() =
          """mutation PostAttachStemsFile(${'$'}assetId: String!, ${'$'}id: String!) { attachStemsFile(assetId: ${'$'}assetId, id: ${'$'}id) }"""

    const val OPERATION_NAME: String = "PostAttachStemsFile"
  }
}
