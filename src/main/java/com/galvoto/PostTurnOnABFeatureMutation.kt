/*
 * Describes one GraphQL mutation that calls optInAbFeature for a single AbFeature value. It has
 * the same shape as PostTurnOffABFeatureMutation, apart from the field it calls and the adapters
 * it uses. Data is filled through the response adapter, and id, document and name come from the
 * companion object.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostTurnOnABFeatureMutation_ResponseAdapter
import com.galvoto.adapter.PostTurnOnABFeatureMutation_VariablesAdapter
import com.galvoto.selections.PostTurnOnABFeatureMutationSelections
import com.galvoto.type.AbFeature

data class PostTurnOnABFeatureMutation(
  val feature: AbFeature
) : Mutation<PostTurnOnABFeatureMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes this instance's feature as the only JSON variable.
    PostTurnOnABFeatureMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PostTurnOnABFeatureMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  )
    .selections(PostTurnOnABFeatureMutationSelections.__root)
    .build()

  data class Data(
    val optInAbFeature: String?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "9416996c4383ed1194dd9dc391e2f3079bee3fef5ec66f172d2fd6d5d6abb238"

    val OPERATION_DOCUMENT: String
      get() = "mutation PostTurnOnABFeature($" + "feature: AbFeature!) { optInAbFeature(feature: $" + "feature) }"

    const val OPERATION_NAME: String = "PostTurnOnABFeature"
  }
}
