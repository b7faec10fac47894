/*
 * Wraps the server's deleteContract mutation for Apollo Kotlin. serializeVariables writes the id
 * property as $id, the adapter from adapter() parses the reply into Data, and id(), document() and
 * name() return the companion constants.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostDeleteContractMutation_ResponseAdapter
import com.galvoto.adapter.PostDeleteContractMutation_VariablesAdapter
import com.galvoto.selections.PostDeleteContractMutationSelections
import java.io.IOException

data class PostDeleteContractMutation(
  val id: String,
) : Mutation<PostDeleteContractMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    PostDeleteContractMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PostDeleteContractMutation_ResponseAdapter.Data.obj()

  /**
   * Roots the selections from __root at a field named "data" of the schema's Mutation type, which
   * mirrors the top level of the JSON reply.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = com.galvoto.type.Mutation.type
      )
      .selections(PostDeleteContractMutationSelections.__root)
      .build()

  data class Data(
    val deleteContract: String?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "257a6b6687d22d5f92135a4b6eff00ab01710908eefedec2ce71a18ce436e55e"

    val OPERATION_DOCUMENT: String =
        "mutation PostDeleteContract(\$id: String!) { deleteContract(id: \$id) }"

    const val OPERATION_NAME: String = "PostDeleteContract"
  }
}
