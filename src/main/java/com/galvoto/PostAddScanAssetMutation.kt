/*
 * Defines a GraphQL mutation with no variables that creates a scan asset and returns its fields
 * through ScanAssetFragment. Because it carries no data, serializeVariables writes nothing and all
 * instances are interchangeable. The generated response adapter reads replies along the selections
 * in rootField().
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostAddScanAssetMutation_ResponseAdapter
import com.galvoto.fragment.ScanAssetFragment
import com.galvoto.selections.PostAddScanAssetMutationSelections

class PostAddScanAssetMutation : Mutation<PostAddScanAssetMutation.Data> {
  /**
   * With no properties, any two instances of this class are equal. hashCode uses the class hash so
   * it stays consistent with this.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes nothing, because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = Unit

  override fun adapter(): Adapter<Data> = PostAddScanAssetMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  )
    .selections(PostAddScanAssetMutationSelections.__root)
    .build()

  /**
   * addScanAsset is nullable, so a reply with null there still yields a Data.
   */
  data class Data(
    val addScanAsset: AddScanAsset?
  ) : Mutation.Data

  /**
   * __typename is kept beside the fragment data because the document selects both.
   */
  data class AddScanAsset(
    val __typename: String,
    val scanAssetFragment: ScanAssetFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "6d64fd765cd1c1d01a7c315d665ea5d1e3cc2ef0953eed25e861b0d2fb1ab5ce"

    val OPERATION_DOCUMENT: String
      get() = "mutation PostAddScanAsset { addScanAsset { __typename ...ScanAssetFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment ScanAssetFragment on RmAsset { id title resource created modified expirationDate productionDate trackedFrom autoRenew status thumbnail { __typename ...ArtworkFragment } amountOfCopies duration }"

    const val OPERATION_NAME: String = "PostAddScanAsset"
  }
}
