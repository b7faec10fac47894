/*
 * Describes one GraphQL mutation that sends a single string identifier and receives a nullable
 * boolean from the requestNewPin field. Apollo calls serializeVariables to write the request and
 * uses the adapter from adapter() to read the reply into Data.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostNewValidationCodeMutation_ResponseAdapter
import com.galvoto.adapter.PostNewValidationCodeMutation_VariablesAdapter
import com.galvoto.selections.PostNewValidationCodeMutationSelections
import java.io.IOException

data class PostNewValidationCodeMutation(
  val identifier: String
) : Mutation<PostNewValidationCodeMutation.Data> {
  /**
   * Returns the fixed constant below, which Apollo can send in place of the full document when
   * operations are registered by id.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Delegates to the generated variables adapter, which writes this instance's identifier into
    // the JSON variables object.
    PostNewValidationCodeMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PostNewValidationCodeMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  ).selections(PostNewValidationCodeMutationSelections.__root).build()

  data class Data(
    val requestNewPin: Boolean?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "bf54cbf0234aae4b0c6fe4a3af4b41f06837d211b477774f0e3b67bcc96c124d"

    /**
     * Each ${'$'} piece produces a literal dollar sign, so the server receives $identifier as a
     * GraphQL variable instead of Kotlin interpolating it.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation PostNewValidationCode(${'$'}identifier: String!) { requestNewPin(identifier: " +
        "${'$'}identifier) }"

    const val OPERATION_NAME: String = "PostNewValidationCode"
  }
}
