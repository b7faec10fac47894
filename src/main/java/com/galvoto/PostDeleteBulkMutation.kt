/*
 * Wraps one call to the server's deleteBulk mutation for Apollo Kotlin. serializeVariables writes
 * the id property as $id, the adapter from adapter() reads the reply into Data, and id(),
 * document() and name() return the companion constants.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostDeleteBulkMutation_ResponseAdapter
import com.galvoto.adapter.PostDeleteBulkMutation_VariablesAdapter
import com.galvoto.selections.PostDeleteBulkMutationSelections
import java.io.IOException

data class PostDeleteBulkMutation(
  val id: String,
) : Mutation<PostDeleteBulkMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // Writes the non-null id, which matches the String! type the document declares for $id.
    PostDeleteBulkMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PostDeleteBulkMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = com.galvoto.type.Mutation.type
      )
      .selections(PostDeleteBulkMutationSelections.__root)
      .build()

  data class Data(
    val deleteBulk: String?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "bc7b6a5102370a47a390a28d65da9ae7a3c65dd924a0092aa436f534fa55c559"

    val OPERATION_DOCUMENT: String =
        "mutation PostDeleteBulk(\$id: String!) { deleteBulk(id: \$id) }"

    const val OPERATION_NAME: String = "PostDeleteBulk"
  }
}
