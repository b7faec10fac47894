/*
 * Maps the sound kit form mutation's response between JSON and Kotlin models. Data handles the
 * single "saveSoundKit" key, which may be null, and delegates the object inside to SaveSoundKit.
 * SaveSoundKit records "__typename", rewinds the buffered reader, and then has the form fragment
 * adapter parse the same fields into soundKitFormFragment. Reading a fragment this way depends on
 * the outer obj(true) buffering, so the wrapper and the rewind must change together.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.PostUpdateSoundKitFormMutation
import com.galvoto.fragment.SoundKitFormFragmentImpl_ResponseAdapter

object PostUpdateSoundKitFormMutation_ResponseAdapter {
  object Data : Adapter<PostUpdateSoundKitFormMutation.Data> {
    /**
     * Builds Data from whatever the loop found; a response without "saveSoundKit" gives the same
     * result as an explicit null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateSoundKitFormMutation.Data {
      var _saveSoundKit: PostUpdateSoundKitFormMutation.SaveSoundKit? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true argument requests a buffered object, which is what allows the rewind inside
          // SaveSoundKit.fromJson.
          0 -> _saveSoundKit = SaveSoundKit.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostUpdateSoundKitFormMutation.Data(
        saveSoundKit = _saveSoundKit
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostUpdateSoundKitFormMutation.Data) {
      writer.name("saveSoundKit")
      SaveSoundKit.obj(true).nullable().toJson(writer, customScalarAdapters, value.saveSoundKit)
    }

    val RESPONSE_NAMES: List<String> = listOf("saveSoundKit")
  }

  object SaveSoundKit : Adapter<PostUpdateSoundKitFormMutation.SaveSoundKit> {
    /**
     * Only "__typename" is collected here, and every other field is left for the fragment adapter
     * after the rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateSoundKitFormMutation.SaveSoundKit {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from the start
      reader.rewind()
      val soundKitFormFragment = SoundKitFormFragmentImpl_ResponseAdapter.SoundKitFormFragment.fromJson(reader, customScalarAdapters)
      // A missing "__typename" makes the !! throw instead of building a model with a null type
      // name.
      return PostUpdateSoundKitFormMutation.SaveSoundKit(
        __typename = _typename!!,
        soundKitFormFragment = soundKitFormFragment
      )
    }

    /**
     * Writes "__typename" first, then lets the form fragment adapter add its own fields to the
     * same open object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostUpdateSoundKitFormMutation.SaveSoundKit) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SoundKitFormFragmentImpl_ResponseAdapter.SoundKitFormFragment.toJson(writer, customScalarAdapters, value.soundKitFormFragment)
    }

    /**
     * The index of each name here is what selectName returns, so branch 0 above corresponds to
     * "__typename".
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
