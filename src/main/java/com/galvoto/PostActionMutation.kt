/*
 * Describes the PostAction GraphQL mutation for the Apollo Kotlin runtime: the client sends one
 * ActivityInput and reads back a single nullable string. The runtime takes id, document and name
 * for the request and calls serializeVariables to write the activity through the variables
 * adapter. It parses the reply into Data with the response adapter and uses rootField's selections
 * on the Mutation root type when normalizing.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostActionMutation_ResponseAdapter
import com.galvoto.adapter.PostActionMutation_VariablesAdapter
import com.galvoto.selections.PostActionMutationSelections
import com.galvoto.type.ActivityInput

data class PostActionMutation(
  val activity: ActivityInput,
) : Mutation<PostActionMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  companion object {
    /**
     * Returned by id(), so it stands for OPERATION_DOCUMENT and must stay paired with that exact
     * query text.
     */
    const val OPERATION_ID: String =
        "2b6a8d57ecf28ce03aca87e207dfbfc83ddb9f8d2b0868a4e310e10e39be4359"

    const val OPERATION_NAME: String = "PostAction"

    val OPERATION_DOCUMENT: String = "mutation PostAction(\$activity: ActivityInput!) { action(activity: \$activity) }"
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = PostActionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = PostActionMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      "data",
      com.galvoto.type.Mutation.type
    ).selections(PostActionMutationSelections.__root).build()
  }

  /**
   * A null action from the server parses to null here.
   */
  data class Data(
    val action: String?,
  ) : Mutation.Data
}
