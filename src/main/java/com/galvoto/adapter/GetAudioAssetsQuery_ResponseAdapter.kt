/*
 * Converts the JSON response of GetAudioAssetsQuery into its nested model objects and back, along
 * the path data → member → assets → audioAssets. At each level, fromJson reads the level's single
 * listed key through the child adapter and passes the result to the model constructor, and toJson
 * writes that key and delegates to the same child adapter. Only audioAssets is wrapped with
 * obj(true), because its adapter rewinds the reader to reread the object through
 * PageAudioAssetFragmentImpl_ResponseAdapter. At every level, a missing key and an explicit JSON
 * null both leave the field null.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetAudioAssetsQuery
import com.galvoto.fragment.PageAudioAssetFragmentImpl_ResponseAdapter

public object GetAudioAssetsQuery_ResponseAdapter {
  public object Assets : Adapter<GetAudioAssetsQuery.Assets> {
    public val RESPONSE_NAMES: List<String> = listOf("audioAssets")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAudioAssetsQuery.Assets {
      var _audioAssets: GetAudioAssetsQuery.AudioAssets? = null
      // Runs until selectName returns anything other than 0, the index of audioAssets; if the key
      // repeats, the later value replaces the earlier one.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) holds the whole audioAssets object in memory so AudioAssets.fromJson can
          // rewind over it, and nullable() maps a JSON null to null before AudioAssets sees it.
          0 -> _audioAssets = AudioAssets.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return GetAudioAssetsQuery.Assets(
        audioAssets = _audioAssets
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAudioAssetsQuery.Assets
    ) {
      writer.name("audioAssets")
      // Uses the same buffered, nullable wrapper as the read, so a null audioAssets is written as
      // a JSON null.
      AudioAssets.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.audioAssets)
    }
  }

  public object AudioAssets : Adapter<GetAudioAssetsQuery.AudioAssets> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAudioAssetsQuery.AudioAssets {
      var __typename: String? = null
      // This first pass looks only for __typename, and the fragment adapter reads the other fields
      // after the rewind.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Goes back to the start of the buffered object so the fragment adapter reads all of its
      // fields, __typename included; this depends on the obj(true) wrapper set up in Assets.
      reader.rewind()
      val _pageAudioAssetFragment = PageAudioAssetFragmentImpl_ResponseAdapter.PageAudioAssetFragment.fromJson(reader, customScalarAdapters)

      // The !! throws a NullPointerException when the first pass read no __typename.
      return GetAudioAssetsQuery.AudioAssets(
        __typename = __typename!!,
        pageAudioAssetFragment = _pageAudioAssetFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAudioAssetsQuery.AudioAssets
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // There is no beginObject here because the obj wrapper around this adapter opens the object,
      // so __typename and the fragment's fields go into one JSON object.
      PageAudioAssetFragmentImpl_ResponseAdapter.PageAudioAssetFragment.toJson(writer, customScalarAdapters, value.pageAudioAssetFragment)
    }
  }

  public object Data : Adapter<GetAudioAssetsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("member")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAudioAssetsQuery.Data {
      var _member: GetAudioAssetsQuery.Member? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _member = Member.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return GetAudioAssetsQuery.Data(
        member = _member
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAudioAssetsQuery.Data
    ) {
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  public object Member : Adapter<GetAudioAssetsQuery.Member> {
    public val RESPONSE_NAMES: List<String> = listOf("assets")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAudioAssetsQuery.Member {
      var _assets: GetAudioAssetsQuery.Assets? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _assets = Assets.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return GetAudioAssetsQuery.Member(
        assets = _assets
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAudioAssetsQuery.Member
    ) {
      writer.name("assets")
      Assets.obj().nullable().toJson(writer, customScalarAdapters, value.assets)
    }
  }
}
