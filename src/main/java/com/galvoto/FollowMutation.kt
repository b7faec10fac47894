/*
 * Describes the Follow GraphQL mutation for Apollo Kotlin. itemId and an optional
 * InteractionItemContextInput are serialized as its variables. The reply is parsed into Data,
 * which holds a nullable follow flag, and rootField exposes the selections under the Mutation root
 * type.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.FollowMutation_ResponseAdapter
import com.galvoto.adapter.FollowMutation_VariablesAdapter
import com.galvoto.selections.FollowMutationSelections
import com.galvoto.type.InteractionItemContextInput

/**
 * interactionItemContextInput defaults to Optional.Absent, so the variable is left out of the
 * serialized variables. Optional.Present(null) instead sends an explicit null, and the document
 * declares the variable without ! so that it may be omitted.
 */
public data class FollowMutation(
  public val itemId: String,
  public val interactionItemContextInput: Optional<InteractionItemContextInput?> = Optional.Absent
) : Mutation<FollowMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters:
      CustomScalarAdapters): Unit {
    FollowMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = FollowMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data",
          type = com.galvoto.type.Mutation.type
      )
      .selections(FollowMutationSelections.__root)
      .build()

  public data class Data(
    public val follow: Boolean?
  ) : Mutation.Data

  public companion object {
    public const val OPERATION_ID: String =
        "7fe8f2b54cc70302d37c53d5593473aebc949f39fdd604add2bf217a63eb8362"

    /**
     * The optional input variable reaches follow through its options argument, while itemId goes
     * to the itemId argument.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation Follow(${'$'}itemId: String!, ${'$'}interactionItemContextInput: InteractionItemContextInput) { follow(itemId: ${'$'}itemId, options: ${'$'}interactionItemContextInput) }"

    public const val OPERATION_NAME: String = "Follow"
  }
}
