/*
 * Defines a GraphQL mutation that sends an id and a list of asset ids, and reads back only the id
 * of the result. Variables go out through the generated variables adapter. The reply is parsed
 * into Data, whose addSoundKitSample may be null. As a data class, two instances with equal id and
 * assetIds compare equal.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostAddSoundKitSampleMutation_ResponseAdapter
import com.galvoto.adapter.PostAddSoundKitSampleMutation_VariablesAdapter
import com.galvoto.selections.PostAddSoundKitSampleMutationSelections

data class PostAddSoundKitSampleMutation(
  val id: String,
  val assetIds: List<String?>
) : Mutation<PostAddSoundKitSampleMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = PostAddSoundKitSampleMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
      this)

  override fun adapter(): Adapter<Data> = PostAddSoundKitSampleMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  )
    .selections(PostAddSoundKitSampleMutationSelections.__root)
    .build()

  data class Data(
    val addSoundKitSample: AddSoundKitSample?
  ) : Mutation.Data

  /**
   * Only id is selected, so this is all the reply holds, and id itself may be null.
   */
  data class AddSoundKitSample(
    val id: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "ed3c511464e9672c2ec6f77a9a0d7544b7f675ebe4ecf5815942271cc20cc6ce"

    val OPERATION_DOCUMENT: String
      get() = "mutation PostAddSoundKitSample(${'$'}id: String!, ${'$'}assetIds: [String]!) { addSoundKitSample(id: ${'$'}id, assetIds: ${'$'}assetIds) { id } }"

    const val OPERATION_NAME: String = "PostAddSoundKitSample"
  }
}
