/*
 * Describes a GraphQL mutation that calls unfollow for one item id, with an optional context
 * input, and gets back a nullable Boolean. The runtime takes id, text and name from the companion.
 * It writes both variables through UnFollowMutation_VariablesAdapter and reads the reply through
 * UnFollowMutation_ResponseAdapter into Data.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.UnFollowMutation_ResponseAdapter
import com.galvoto.adapter.UnFollowMutation_VariablesAdapter
import com.galvoto.selections.UnFollowMutationSelections
import com.galvoto.type.InteractionItemContextInput

public data class UnFollowMutation(
  public val itemId: String,
  public val interactionItemContextInput: Optional<InteractionItemContextInput?> = Optional.Absent,
) : Mutation<UnFollowMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter receives this instance and reads both itemId and the Optional from it.
    UnFollowMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = UnFollowMutation_ResponseAdapter.Data.obj()

  /**
   * The mutation's selections from UnFollowMutationSelections.__root sit under a "data" field
   * typed as the schema's Mutation.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  ).selections(
    selections = UnFollowMutationSelections.__root
  ).build()

  /**
   * unfollow is nullable, so a reply without a value gives null here rather than false.
   */
  public data class Data(
    public val unfollow: Boolean?,
  ) : Mutation.Data

  public companion object {
    public const val OPERATION_ID: String =
        "be9ffaec58ea9c10d3caf72059f61d260b6a5a64e8362e010e28a5ec1169f950"

    /**
     * ${'$'} writes a literal dollar sign, so $itemId and $interactionItemContextInput reach the
     * server as GraphQL variables.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation UnFollow(${'$'}itemId: String!, ${'$'}interactionItemContextInput: InteractionItemContextInput) { unfollow(itemId: ${'$'}itemId, options: ${'$'}interactionItemContextInput) }"

    public const val OPERATION_NAME: String = "UnFollow"
  }
}
