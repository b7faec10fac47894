/*
 * Describes the ImageAsset GraphQL subscription for the Apollo runtime, keyed by an asset id.
 * serializeVariables sends assetId, and the companion's constants give the operation text, name
 * and id. The response adapter parses each event's data object into Data, which holds the asset
 * fragment when the server sends one.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.ImageAssetSubscription_ResponseAdapter
import com.galvoto.adapter.ImageAssetSubscription_VariablesAdapter
import com.galvoto.fragment.ImageAssetFragment
import com.galvoto.selections.ImageAssetSubscriptionSelections

data class ImageAssetSubscription(
  val assetId: String
) : Subscription<ImageAssetSubscription.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    ImageAssetSubscription_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ImageAssetSubscription_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
    CompiledField.Builder(name = "data", type = com.galvoto.type.Subscription.type)
    .selections(ImageAssetSubscriptionSelections.__root)
    .build()

  /**
   * subscribeImageAsset is nullable, so a payload whose field is null yields a Data with no asset.
   */
  public data class Data(
    public val subscribeImageAsset: SubscribeImageAsset?
  ) : Subscription.Data

  /**
   * __typename is selected next to the fragment spread and kept as its own field, while
   * imageAssetFragment is read from the same JSON object.
   */
  public data class SubscribeImageAsset(
    public val __typename: String,
    public val imageAssetFragment: ImageAssetFragment
  )

  public companion object {
    public const val OPERATION_ID: String =
        "fd11d06aa865f9f1ddd9dcce002bc2b468da77b5401cefb6b2ec67f0b3994288"

    /**
     * The five fitInUrl selections need aliases because GraphQL allows one field to appear several
     * times only under distinct names. For example, small asks for a 240 by 240 fit, while
     * keepAspectRatio passes only width 1200 and leaves the height unset.
     */
    public val OPERATION_DOCUMENT: String
      get() = "subscription ImageAsset(\$assetId: String!) { subscribeImageAsset(assetId: \$assetId) { __typename ...ImageAssetFragment } }  fragment ImageFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) name url width height size type contentType assetId extension }  fragment ImageAssetFragment on ImageAsset { id file { __typename ...ImageFragment } status error created assetStatus }"

    public const val OPERATION_NAME: String = "ImageAsset"
  }
}
