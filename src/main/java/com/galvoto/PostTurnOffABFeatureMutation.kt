/*
 * Describes one GraphQL mutation that calls optOutAbFeature for a single AbFeature value. The
 * Apollo client writes the feature through the variables adapter and reads the reply into Data
 * through the response adapter. It takes id, document and name from fixed strings in the companion
 * object.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostTurnOffABFeatureMutation_ResponseAdapter
import com.galvoto.adapter.PostTurnOffABFeatureMutation_VariablesAdapter
import com.galvoto.selections.PostTurnOffABFeatureMutationSelections
import com.galvoto.type.AbFeature

data class PostTurnOffABFeatureMutation(
  val feature: AbFeature
) : Mutation<PostTurnOffABFeatureMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes this instance's feature as the only JSON variable.
    PostTurnOffABFeatureMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PostTurnOffABFeatureMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  )
    .selections(PostTurnOffABFeatureMutationSelections.__root)
    .build()

  data class Data(
    val optOutAbFeature: String?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "da9ca4e0ea14017211b3cdb1e0fe62b8bb55b47fcb45141b9e920e30e2e1c6a3"

    val OPERATION_DOCUMENT: String
      get() = "mutation PostTurnOffABFeature($" + "feature: AbFeature!) { optOutAbFeature(feature: $" + "feature) }"

    const val OPERATION_NAME: String = "PostTurnOffABFeature"
  }
}
