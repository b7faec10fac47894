/*
 * Describes a GraphQL mutation that sends an asset input and an asset id, then reads back the
 * updated asset through a shared fragment. Apollo calls id(), document() and name() to identify
 * the operation and serializeVariables() to write both constructor values as JSON variables. It
 * then calls adapter() and rootField() to parse the response into Data, whose nullable
 * updateScanAsset carries __typename plus the ScanAssetFragment fields.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostUpdateScanAssetMutation_ResponseAdapter
import com.galvoto.adapter.PostUpdateScanAssetMutation_VariablesAdapter
import com.galvoto.fragment.ScanAssetFragment
import com.galvoto.selections.PostUpdateScanAssetMutationSelections
import com.galvoto.type.RmAssetInput

data class PostUpdateScanAssetMutation(
  val asset: RmAssetInput,
  val assetId: String,
) : Mutation<PostUpdateScanAssetMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Hands this whole instance to the variables adapter, which writes asset and assetId.
   * customScalarAdapters is passed through for any custom scalars in the input.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    PostUpdateScanAssetMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PostUpdateScanAssetMutation_ResponseAdapter.Data.obj()

  /**
   * Root field named "data" and typed as the schema's Mutation type, carrying the selection set
   * that mirrors the fields the document requests.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  )
      .selections(PostUpdateScanAssetMutationSelections.__root)
      .build()

  /**
   * updateScanAsset is nullable, so callers must handle a response without an updated asset.
   */
  data class Data(
    val updateScanAsset: UpdateScanAsset?,
  ) : Mutation.Data

  data class UpdateScanAsset(
    val __typename: String,
    val scanAssetFragment: ScanAssetFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "a0ead4538c13adc586b83bcd1eea6ad7a3d08d39145b915b1e424bcc9379fa1c"

    /**
     * The getter rebuilds the string on each access. ${'$'} emits a literal dollar sign, so $asset
     * and $assetId stay GraphQL variables instead of Kotlin templates. The text also defines
     * ScanAssetFragment and the ArtworkFragment it spreads for thumbnail, because GraphQL requires
     * every spread fragment to be defined in the same document.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation PostUpdateScanAsset(${'$'}asset: RmAssetInput!, ${'$'}assetId: String!) { updateScanAsset(rmAsset: ${'$'}asset, assetId: ${'$'}assetId) { __typename ...ScanAssetFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment ScanAssetFragment on RmAsset { id title resource created modified expirationDate productionDate trackedFrom autoRenew status thumbnail { __typename ...ArtworkFragment } amountOfCopies duration }"

    const val OPERATION_NAME: String = "PostUpdateScanAsset"
  }
}
