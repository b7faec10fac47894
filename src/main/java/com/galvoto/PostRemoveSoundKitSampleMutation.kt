/*
 * Models a GraphQL mutation that sends an id and an assetId and receives the id of the removed
 * sound kit sample. The generated variables adapter writes both constructor values. The response
 * is read into Data, which holds a nested RemoveSoundKitSample. rootField roots the same selection
 * at the Mutation type, and the companion fixes the operation id, name and text.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostRemoveSoundKitSampleMutation_ResponseAdapter
import com.galvoto.adapter.PostRemoveSoundKitSampleMutation_VariablesAdapter
import com.galvoto.selections.PostRemoveSoundKitSampleMutationSelections

data class PostRemoveSoundKitSampleMutation(
  val id: String,
  val assetId: String
) : Mutation<PostRemoveSoundKitSampleMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostRemoveSoundKitSampleMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      PostRemoveSoundKitSampleMutation_ResponseAdapter.Data.obj()

  /**
   * Roots the selection at a field named data of the schema's Mutation type. It uses the generated
   * selections, so the nested id is included.
   */
  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  ).selections(PostRemoveSoundKitSampleMutationSelections.__root).build()

  data class Data(
    val removeSoundKitSample: RemoveSoundKitSample?
  ) : Mutation.Data

  /**
   * Mirrors the { id } selection. Both this object and its id are nullable, so callers must check
   * each level.
   */
  data class RemoveSoundKitSample(
    val id: String?
  )

  companion object {
    const val OPERATION_ID: String = "262ebfa74b38a6cba197c713e7eee4492a74539aa2794444840393c1f6124c70"

    const val OPERATION_NAME: String = "PostRemoveSoundKitSample"

    val OPERATION_DOCUMENT: String
      get() = "mutation PostRemoveSoundKitSample(${'$'}id: String!, ${'$'}assetId: String!) { removeSoundKitSample(id: ${'$'}id, assetId: ${'$'}assetId) { id } }"
  }
}
