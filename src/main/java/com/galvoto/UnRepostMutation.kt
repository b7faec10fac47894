/*
 * Describes a GraphQL mutation that calls unrepost for one item id, with optional context, and
 * expects a nullable Boolean. The runtime reads id, text and name from the companion constants.
 * Variables go out through UnRepostMutation_VariablesAdapter, and the reply comes back through
 * UnRepostMutation_ResponseAdapter as Data.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.UnRepostMutation_ResponseAdapter
import com.galvoto.adapter.UnRepostMutation_VariablesAdapter
import com.galvoto.selections.UnRepostMutationSelections
import com.galvoto.type.InteractionItemContextInput

public data class UnRepostMutation(
  public val itemId: String,
  public val interactionItemContextInput: Optional<InteractionItemContextInput?> = Optional.Absent,
) : Mutation<UnRepostMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes this instance to the variables adapter, which reads itemId and the Optional from it.
    UnRepostMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = UnRepostMutation_ResponseAdapter.Data.obj()

  /**
   * Puts UnRepostMutationSelections.__root under a "data" field typed as the schema's Mutation.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  ).selections(
    selections = UnRepostMutationSelections.__root
  ).build()

  /**
   * unrepost is nullable, so callers must treat null apart from true and false.
   */
  public data class Data(
    public val unrepost: Boolean?,
  ) : Mutation.Data

  public companion object {
    public const val OPERATION_ID: String =
        "ccbd753b192240a5d2e1eded07dbb7465b4875a80688f3e5b9e1e81e24211b7c"

    /**
     * ${'$'} gives a literal dollar sign, so the variable names stay GraphQL syntax and are not
     * Kotlin templates.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation UnRepost(${'$'}itemId: String!, ${'$'}interactionItemContextInput: InteractionItemContextInput) { unrepost(itemId: ${'$'}itemId, options: ${'$'}interactionItemContextInput) }"

    public const val OPERATION_NAME: String = "UnRepost"
  }
}
