/*
 * Maps the sound-kit creation mutation's JSON response to and from
 * PostCreateSoundKitMutation.Data. Data parses the single "addSoundKit" field with a buffered,
 * nullable adapter built on AddSoundKit. AddSoundKit picks out __typename, rewinds, and has the
 * sound-kit form fragment adapter read the whole object again. Both directions use the same
 * nesting: the Data field, then __typename, then the fragment fields.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.PostCreateSoundKitMutation
import com.galvoto.fragment.SoundKitFormFragmentImpl_ResponseAdapter

object PostCreateSoundKitMutation_ResponseAdapter {

  object Data : Adapter<PostCreateSoundKitMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostCreateSoundKitMutation.Data {
      var _addSoundKit: PostCreateSoundKitMutation.AddSoundKit? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable() wrapper lets "addSoundKit": null yield a null field, and obj(true)
          // keeps the object in a buffer so that AddSoundKit can re-read it.
          0 -> _addSoundKit = AddSoundKit.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing "addSoundKit" key leaves _addSoundKit null, just as an explicit JSON null does.
      return PostCreateSoundKitMutation.Data(
        addSoundKit = _addSoundKit
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostCreateSoundKitMutation.Data) {
      writer.name("addSoundKit")
      AddSoundKit.obj(true).nullable().toJson(writer, customScalarAdapters, value.addSoundKit)
    }

    val RESPONSE_NAMES: List<String> = listOf("addSoundKit")
  }

  object AddSoundKit : Adapter<PostCreateSoundKitMutation.AddSoundKit> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostCreateSoundKitMutation.AddSoundKit {
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // This second pass over the buffered object gives SoundKitFormFragment all its fields, even
      // those met during the __typename scan.
      reader.rewind()
      val soundKitFormFragment = SoundKitFormFragmentImpl_ResponseAdapter.SoundKitFormFragment.fromJson(reader, customScalarAdapters)

      // __typename is required: the !! throws if the scan above never matched it.
      return PostCreateSoundKitMutation.AddSoundKit(
        __typename = __typename!!,
        soundKitFormFragment = soundKitFormFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostCreateSoundKitMutation.AddSoundKit) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields after __typename, into the same open object.
      SoundKitFormFragmentImpl_ResponseAdapter.SoundKitFormFragment.toJson(writer, customScalarAdapters, value.soundKitFormFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
