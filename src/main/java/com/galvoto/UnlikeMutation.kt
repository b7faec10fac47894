/*
 * Defines the Apollo GraphQL mutation that sends an item id and an optional context input to the
 * server's unlike field and reads back a nullable Boolean. Apollo's runtime calls
 * serializeVariables to write the constructor values as JSON variables through the variables
 * adapter. It sends the operation under its id, name and document, then parses the reply through
 * the response adapter into Data.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.adapter.UnlikeMutation_ResponseAdapter
import com.galvoto.adapter.UnlikeMutation_VariablesAdapter
import com.galvoto.type.InteractionItemContextInput

data class UnlikeMutation(
  val itemId: String,
  val interactionItemContextInput: Optional<InteractionItemContextInput> = Optional.Absent
) : Mutation<UnlikeMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = UnlikeMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = UnlikeMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder(
      name = "data",
      type = com.galvoto.type.Mutation.type
  )
  .selections(com.galvoto.selections.UnlikeMutationSelections.__root)
  .build()

  data class Data(
    val unlike: Boolean?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "ffd347d1608dff591f0a21e3e42e9f26b8e6cd9d263ce3679978da5dd00f3ade"

    const val OPERATION_NAME: String = "Unlike"

    val OPERATION_DOCUMENT: String
      get() =
        "mutation Unlike(\$itemId: String!, \$interactionItemContextInput: InteractionItemContextInput) { unlike(itemId: \$itemId, options: \$interactionItemContextInput) }"
  }
}
