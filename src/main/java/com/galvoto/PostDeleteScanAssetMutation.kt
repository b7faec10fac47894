/*
 * Describes the PostDeleteScanAsset GraphQL mutation for the Apollo Kotlin runtime, taking one
 * asset id. The runtime sends document() with the variables that serializeVariables writes. It
 * then decodes the response's data object through adapter() into Data, using the field tree from
 * rootField under the Mutation type.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostDeleteScanAssetMutation_ResponseAdapter
import com.galvoto.adapter.PostDeleteScanAssetMutation_VariablesAdapter
import com.galvoto.selections.PostDeleteScanAssetMutationSelections

/**
 * assetId is non-null to match String! in the document, so a missing id is rejected at compile
 * time rather than by the server.
 */
data class PostDeleteScanAssetMutation(
  val assetId: String,
) : Mutation<PostDeleteScanAssetMutation.Data> {
  override fun id(): String = OPERATION_ID

  /**
   * The returned text escapes $ so that $assetId reaches the server as a GraphQL variable and not
   * as Kotlin interpolation.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostDeleteScanAssetMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the field-level Data adapter so that it reads a JSON object.
   */
  override fun adapter(): Adapter<Data> = PostDeleteScanAssetMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  )
    .selections(PostDeleteScanAssetMutationSelections.__root)
    .build()

  /**
   * The result is Boolean?, so null must be treated separately from false when deciding whether
   * the deletion went through.
   */
  data class Data(
    val deleteScanAsset: Boolean?,
  ) : Mutation.Data

  companion object {
    /**
     * Fixed value returned by id(), shared by all instances.
     */
    const val OPERATION_ID: String =
        "763f01ddca7e90f64b6b4d32949f3219568f3fd85e99bc034d28567410b45240"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation PostDeleteScanAsset($assetId: String!) {
     *   deleteScanAsset(assetId: $assetId)
     * }
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation PostDeleteScanAsset(\$assetId: String!) { deleteScanAsset(assetId: \$assetId) }"

    const val OPERATION_NAME: String = "PostDeleteScanAsset"
  }
}
