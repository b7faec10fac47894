/*
 * Describes the GraphQL Repost mutation for one item, with an optional interaction context. The
 * data class fields feed serializeVariables through the variables adapter, while document() and
 * the companion constants supply the request text, id and name. adapter() decodes the response
 * into Data, which holds a nullable Boolean.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.RepostMutation_ResponseAdapter
import com.galvoto.adapter.RepostMutation_VariablesAdapter
import com.galvoto.selections.RepostMutationSelections
import com.galvoto.type.InteractionItemContextInput
import java.io.IOException

data class RepostMutation(
  val itemId: String,
  val interactionItemContextInput: Optional<InteractionItemContextInput?> = Optional.Absent,
) : Mutation<RepostMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RepostMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = RepostMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.galvoto.type.Mutation.type
    )
      .selections(RepostMutationSelections.__root)
      .build()

  data class Data(
    val repost: Boolean?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "6e9f3f458ee670c9b425e8a46638580d8b75ae4833867cc685a970d6365bd4b5"

    /**
     * The $interactionItemContextInput variable has no '!' so it may be null, and it is passed to
     * the server argument named options rather than under its own name.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation Repost(${'$'}itemId: String!, ${'$'}interactionItemContextInput: InteractionItemContextInput) { repost(itemId: ${'$'}itemId, options: ${'$'}interactionItemContextInput) }"

    const val OPERATION_NAME: String = "Repost"
  }
}
