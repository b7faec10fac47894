/*
 * Converts the image asset subscription's JSON payload to ImageAssetSubscription.Data and back.
 * Data reads the subscribeImageAsset key and passes its object to SubscribeImageAsset.
 * SubscribeImageAsset reads __typename, rewinds, and then lets the image asset fragment adapter
 * read the same object again. Writing follows the same path, so __typename and the fragment's
 * fields end up in one JSON object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.ImageAssetSubscription
import com.galvoto.fragment.ImageAssetFragmentImpl_ResponseAdapter

internal object ImageAssetSubscription_ResponseAdapter {
  object Data : Adapter<ImageAssetSubscription.Data> {
    /**
     * The position of each name in this list is the index that selectName returns, so 0 in the
     * when below means subscribeImageAsset.
     */
    val RESPONSE_NAMES: List<String> = listOf("subscribeImageAsset")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageAssetSubscription.Data {
      var _subscribeImageAsset: ImageAssetSubscription.SubscribeImageAsset? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that SubscribeImageAsset can rewind it.
          // nullable() maps a JSON null to a null field.
          0 -> _subscribeImageAsset = SubscribeImageAsset.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the key never appears, subscribeImageAsset stays null rather than failing.
      return ImageAssetSubscription.Data(
        subscribeImageAsset = _subscribeImageAsset
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageAssetSubscription.Data) {
      writer.name("subscribeImageAsset")
      SubscribeImageAsset.obj(true).nullable().toJson(writer, customScalarAdapters, value.subscribeImageAsset)
    }
  }

  object SubscribeImageAsset : Adapter<ImageAssetSubscription.SubscribeImageAsset> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageAssetSubscription.SubscribeImageAsset {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      // This step relies on the rewind above: the fragment adapter starts again from the object's
      // first key and picks out its own fields.
      val imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

      // The !! throws NullPointerException when the object had no __typename key.
      return ImageAssetSubscription.SubscribeImageAsset(
        __typename = __typename!!,
        imageAssetFragment = imageAssetFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageAssetSubscription.SubscribeImageAsset) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written for the fragment, because its fields go into the object that obj
      // opened, after __typename.
      ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
    }
  }
}
