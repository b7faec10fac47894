/*
 * Describes a GraphQL mutation that turns on scan tracking for one asset and returns that asset
 * through ScanAssetFragment. ScanAssetFragment nests ArtworkFragment for the thumbnail.
 * serializeVariables sends assetId, and adapter() parses the response into Data, keeping the
 * nesting of EnableScanAssetTracking and the fragment. rootField() gives the compiled selections
 * rooted at the Mutation type.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostEnableScanAssetTrackingMutation_ResponseAdapter
import com.galvoto.adapter.PostEnableScanAssetTrackingMutation_VariablesAdapter
import com.galvoto.fragment.ScanAssetFragment
import com.galvoto.selections.PostEnableScanAssetTrackingMutationSelections
import java.io.IOException

/**
 * Equality and hashing depend only on assetId.
 */
public data class PostEnableScanAssetTrackingMutation(
  public val assetId: String,
) : Mutation<PostEnableScanAssetTrackingMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    // Writes assetId as the only variable, matching the single $assetId parameter in the document.
    PostEnableScanAssetTrackingMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> =
      PostEnableScanAssetTrackingMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvoto.type.Mutation.type)
      .selections(PostEnableScanAssetTrackingMutationSelections.__root)
      .build()

  public data class Data(
    public val enableScanAssetTracking: EnableScanAssetTracking?,
  ) : Mutation.Data

  /**
   * __typename comes from the response, and the same JSON object fills scanAssetFragment,
   * including its nested thumbnail.
   */
  public data class EnableScanAssetTracking(
    public val __typename: String,
    public val scanAssetFragment: ScanAssetFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "3b5b669587dd873599b27dece71a8235bf44ee7856f8692f419f5b3b628771c0"

    public const val OPERATION_NAME: String = "PostEnableScanAssetTracking"

    /**
     * Both fragment definitions are included because ScanAssetFragment spreads ArtworkFragment,
     * and GraphQL requires every spread fragment to be defined in the document sent. The aliases
     * request fitInUrl at 240, 400, 800 and 1200 pixel squares. keepAspectRatio passes only width
     * 1200.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation PostEnableScanAssetTracking(${'$'}assetId: String!) { enableScanAssetTracking(assetId: ${'$'}assetId) { __typename ...ScanAssetFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment ScanAssetFragment on RmAsset { id title resource created modified expirationDate productionDate trackedFrom autoRenew status thumbnail { __typename ...ArtworkFragment } amountOfCopies duration }"
  }
}
