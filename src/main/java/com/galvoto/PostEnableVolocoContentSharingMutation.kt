/*
 * Describes a GraphQL mutation with no variables that calls enableVolocoContentSharing and reads
 * back a single Boolean. The document holds no arguments or fragments, so serializeVariables
 * writes nothing and Data has one non-null field.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostEnableVolocoContentSharingMutation_ResponseAdapter
import com.galvoto.selections.PostEnableVolocoContentSharingMutationSelections

/**
 * This is a plain class because it has no properties. equals and hashCode are written by hand so
 * that any two instances count as equal.
 */
public class PostEnableVolocoContentSharingMutation : Mutation<PostEnableVolocoContentSharingMutation.Data> {
  public override fun equals(other: Any?): Boolean {
    // Comparing classes rather than fields makes every instance equal to every other, since there
    // is no state to compare.
    return other != null && other::class == this::class 
  }

  public override fun hashCode(): Int {
    return this::class.hashCode()
  }

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the operation declares no variables.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
  }

  public override fun adapter(): Adapter<Data> =
      PostEnableVolocoContentSharingMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField =
      CompiledField.Builder("data", com.galvoto.type.Mutation.type).selections(PostEnableVolocoContentSharingMutationSelections.__root)
      .build()

  public data class Data(
    public val enableVolocoContentSharing: Boolean,
  ) : Mutation.Data

  public companion object {
    public const val OPERATION_ID: String =
        "6aff995ae5b215d7b72e45eb63cb4de4421c85534f2bc84d8ebc98af4952a698"

    public const val OPERATION_NAME: String = "PostEnableVolocoContentSharing"

    public val OPERATION_DOCUMENT: String
      get() = "mutation PostEnableVolocoContentSharing { enableVolocoContentSharing }"
  }
}
