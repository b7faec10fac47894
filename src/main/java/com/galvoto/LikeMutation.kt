/*
 * Describes a GraphQL mutation that likes the item identified by itemId. It can also pass an
 * InteractionItemContextInput, which the operation text binds to the like field's options
 * argument. The variables adapter writes both variables, and the response adapter reads the
 * Boolean like result into Data. rootField roots the selections at the schema's Mutation type
 * rather than Query.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.LikeMutation_ResponseAdapter
import com.galvoto.adapter.LikeMutation_VariablesAdapter
import com.galvoto.selections.LikeMutationSelections
import com.galvoto.type.InteractionItemContextInput

data class LikeMutation(
  val itemId: String,
  val interactionItemContextInput: Optional<InteractionItemContextInput> = Optional.Absent,
) : Mutation<LikeMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = LikeMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = LikeMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.galvoto.type.Mutation.type
    )
      .selections(LikeMutationSelections.__root)
      .build()
  }

  data class Data(
    val like: Boolean?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "8c700e54354fefc005408054e6a2f2cd151532f27b85f9166e9e125aaefb9ad2"

    val OPERATION_DOCUMENT: String =
        "mutation Like(\$itemId: String!, \$interactionItemContextInput: InteractionItemContextInput)" + 
        " { like(itemId: \$itemId, options: \$interactionItemContextInput) }"

    const val OPERATION_NAME: String = "Like"
  }
}
