/*
 * Maps the GetAudioQuery response between JSON and its model classes along data → member → assets
 * → audio, with one adapter object per level. At each level, fromJson collects its single key
 * through the child adapter and then builds the model, and toJson writes the key and hands the
 * value to the same child adapter. Audio is the level that needs a buffered reader: it reads
 * __typename, rewinds, and lets AudioAssetFragmentImpl_ResponseAdapter parse the same object. This
 * is why Assets wraps it in obj(true), while the other levels use plain obj().
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetAudioQuery
import com.galvoto.fragment.AudioAssetFragmentImpl_ResponseAdapter

public object GetAudioQuery_ResponseAdapter {
  public object Assets : Adapter<GetAudioQuery.Assets> {
    public val RESPONSE_NAMES: List<String> = listOf("audio")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAudioQuery.Assets {
      var _audio: GetAudioQuery.Audio? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering with obj(true) lets Audio.fromJson rewind within this object, and nullable()
          // returns null for a JSON null without calling Audio.
          0 -> _audio = Audio.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return GetAudioQuery.Assets(
        audio = _audio
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAudioQuery.Assets
    ) {
      writer.name("audio")
      Audio.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.audio)
    }
  }

  public object Audio : Adapter<GetAudioQuery.Audio> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAudioQuery.Audio {
      var __typename: String? = null
      // Stops at the first selectName result other than 0; if the object has no __typename, the
      // variable stays null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Goes back to the object's start so AudioAssetFragment parses every field, including any
      // the first pass never reached.
      reader.rewind()
      val _audioAssetFragment = AudioAssetFragmentImpl_ResponseAdapter.AudioAssetFragment.fromJson(reader, customScalarAdapters)

      // The !! throws a NullPointerException if __typename was not read.
      return GetAudioQuery.Audio(
        __typename = __typename!!,
        audioAssetFragment = _audioAssetFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAudioQuery.Audio
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written right after __typename, into the object already opened
      // by the enclosing obj wrapper.
      AudioAssetFragmentImpl_ResponseAdapter.AudioAssetFragment.toJson(writer, customScalarAdapters, value.audioAssetFragment)
    }
  }

  public object Data : Adapter<GetAudioQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("member")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAudioQuery.Data {
      var _member: GetAudioQuery.Member? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A member key that is absent or null leaves member null, and nothing below it is read.
          0 -> _member = Member.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return GetAudioQuery.Data(
        member = _member
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAudioQuery.Data
    ) {
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  public object Member : Adapter<GetAudioQuery.Member> {
    public val RESPONSE_NAMES: List<String> = listOf("assets")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAudioQuery.Member {
      var _assets: GetAudioQuery.Assets? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _assets = Assets.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return GetAudioQuery.Member(
        assets = _assets
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAudioQuery.Member
    ) {
      writer.name("assets")
      Assets.obj().nullable().toJson(writer, customScalarAdapters, value.assets)
    }
  }
}
