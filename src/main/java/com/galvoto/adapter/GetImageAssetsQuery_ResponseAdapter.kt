/*
 * Converts the JSON response of GetImageAssetsQuery, nested as member, assets and imageAssets,
 * into Data, Member, Assets and ImageAssets objects and back. The first three adapters each read
 * one key and pass the nested object to the next through obj().nullable(). Each stops with a null
 * field where the JSON has null or lacks the key. ImageAssets reads __typename, rewinds the
 * buffered object and passes it again to the shared PageImageAssetFragment adapter for the
 * remaining fields. Writing follows the same chain, with ImageAssets writing __typename and then
 * the fragment fields.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetImageAssetsQuery
import com.galvoto.fragment.PageImageAssetFragmentImpl_ResponseAdapter

object GetImageAssetsQuery_ResponseAdapter {
  object Data : Adapter<GetImageAssetsQuery.Data> {
    val RESPONSE_NAMES = listOf("member")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetImageAssetsQuery.Data {
      var member_: GetImageAssetsQuery.Member? = null
      // The loop ends on the first selectName result other than 0, so {} yields Data(member =
      // null).
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> member_ = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetImageAssetsQuery.Data(
        member = member_
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetImageAssetsQuery.Data,
    ) {
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  object Member : Adapter<GetImageAssetsQuery.Member> {
    val RESPONSE_NAMES = listOf("assets")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetImageAssetsQuery.Member {
      var assets_: GetImageAssetsQuery.Assets? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() is used here because Assets reads its object once and never rewinds.
          0 -> assets_ = Assets.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetImageAssetsQuery.Member(
        assets = assets_
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetImageAssetsQuery.Member,
    ) {
      writer.name("assets")
      Assets.obj().nullable().toJson(writer, customScalarAdapters, value.assets)
    }
  }

  object Assets : Adapter<GetImageAssetsQuery.Assets> {
    val RESPONSE_NAMES = listOf("imageAssets")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetImageAssetsQuery.Assets {
      var imageAssets_: GetImageAssetsQuery.ImageAssets? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the imageAssets object so that ImageAssets.fromJson can rewind it;
          // this is the only level in this adapter read through a buffered wrapper.
          0 -> imageAssets_ = ImageAssets.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetImageAssetsQuery.Assets(
        imageAssets = imageAssets_
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetImageAssetsQuery.Assets,
    ) {
      writer.name("imageAssets")
      // Writing uses the same wrapper as reading, so the obj wrapper opens the object that
      // ImageAssets.toJson fills.
      ImageAssets.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.imageAssets)
    }
  }

  object ImageAssets : Adapter<GetImageAssetsQuery.ImageAssets> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetImageAssetsQuery.ImageAssets {
      // Stays null unless the object has a "__typename" key, in which case the !! below throws.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object to parse the fragment fields
      reader.rewind()
      // After the rewind the fragment adapter reads the object from its first key, so its fields
      // are found wherever they sit relative to __typename.
      val pageImageAssetFragment =
          PageImageAssetFragmentImpl_ResponseAdapter.PageImageAssetFragment.fromJson(reader, customScalarAdapters)
      // Throws a NullPointerException when the object lacked __typename, so such a response fails
      // here instead of producing an ImageAssets.
      return GetImageAssetsQuery.ImageAssets(__typename!!, pageImageAssetFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetImageAssetsQuery.ImageAssets,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename, with no nested
      // object of their own.
      PageImageAssetFragmentImpl_ResponseAdapter.PageImageAssetFragment.toJson(writer,
          customScalarAdapters, value.pageImageAssetFragment)
    }
  }
}
