/*
 * Converts the binary asset subscription's JSON payload to and from its Kotlin model, using two
 * nested adapters. Data picks out subscribeBinaryAsset and delegates its value through
 * obj(true).nullable(), which maps JSON null to a null property and buffers a present object in
 * memory. SubscribeBinaryAsset relies on that buffer: it first looks only for __typename, then
 * rewinds and lets the binary asset fragment adapter read the same object from its beginning.
 * Serialization reverses the steps in the same order.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.BinaryAssetSubscription
import com.galvoto.fragment.BinaryAssetFragmentImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "LocalVariableName", "CanBeVal", "PropertyName", "EnumEntryName",
    "ClassName", "FunctionName", "FunctionNaming")
public object BinaryAssetSubscription_ResponseAdapter {
  public object Data : Adapter<BinaryAssetSubscription.Data> {
    /**
     * The position in this list is the number selectName returns, so entry 0 is handled by the
     * first when branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "subscribeBinaryAsset"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BinaryAssetSubscription.Data {
      var _subscribeBinaryAsset: BinaryAssetSubscription.SubscribeBinaryAsset? = null

      // A response that lacks subscribeBinaryAsset leaves the local null, which the Data model
      // accepts.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _subscribeBinaryAsset = SubscribeBinaryAsset.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BinaryAssetSubscription.Data(
        subscribeBinaryAsset = _subscribeBinaryAsset
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: BinaryAssetSubscription.Data) {
      writer.name("subscribeBinaryAsset")
      SubscribeBinaryAsset.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.subscribeBinaryAsset)
    }
  }

  public object SubscribeBinaryAsset : Adapter<BinaryAssetSubscription.SubscribeBinaryAsset> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BinaryAssetSubscription.SubscribeBinaryAsset {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding is valid only because Data supplies this object through obj(true); an unbuffered
      // stream could not be read twice here.
      reader.rewind()
      val _binaryAssetFragment = BinaryAssetFragmentImpl_ResponseAdapter.BinaryAssetFragment.fromJson(reader, customScalarAdapters)
      // The !! demands that __typename was present; otherwise construction throws
      // NullPointerException.
      return BinaryAssetSubscription.SubscribeBinaryAsset(
        __typename = __typename!!,
        binaryAssetFragment = _binaryAssetFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: BinaryAssetSubscription.SubscribeBinaryAsset) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No object start or end is written here, because the obj wrapper in Data frames the object
      // around both writes.
      BinaryAssetFragmentImpl_ResponseAdapter.BinaryAssetFragment.toJson(writer, customScalarAdapters, value.binaryAssetFragment)
    }
  }
}
