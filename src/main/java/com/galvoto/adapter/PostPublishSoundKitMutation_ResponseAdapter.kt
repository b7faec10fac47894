/*
 * Decodes and encodes the publishSoundKit mutation result for PostPublishSoundKitMutation.Data.
 * Data looks for one key and, when found, hands its value to PublishSoundKit via a buffered
 * wrapper that also lets null through. PublishSoundKit reads __typename, rewinds the buffered
 * object, and builds SoundKitFormFragment from the same fields; the result pairs the two.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.PostPublishSoundKitMutation
import com.galvoto.fragment.SoundKitFormFragmentImpl_ResponseAdapter

object PostPublishSoundKitMutation_ResponseAdapter {

  object Data : Adapter<PostPublishSoundKitMutation.Data> {
    val RESPONSE_NAMES = listOf(
      "publishSoundKit"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostPublishSoundKitMutation.Data {
      var _publishSoundKit: PostPublishSoundKitMutation.PublishSoundKit? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null here yields publishSoundKit = null; an object is read into a buffer first
          // so the rewind inside PublishSoundKit works.
          0 -> _publishSoundKit = PublishSoundKit.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostPublishSoundKitMutation.Data(
        publishSoundKit = _publishSoundKit
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostPublishSoundKitMutation.Data) {
      writer.name("publishSoundKit")
      PublishSoundKit.obj(true).nullable().toJson(writer, customScalarAdapters, value.publishSoundKit)
    }
  }

  object PublishSoundKit : Adapter<PostPublishSoundKitMutation.PublishSoundKit> {
    val RESPONSE_NAMES = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostPublishSoundKitMutation.PublishSoundKit {
      var __typename: String? = null
      while(true) {
        // Keys other than __typename are not matched in this pass; the fragment adapter gets to
        // them after the rewind.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Resets the reader to the object's first field; this relies on the buffered reader created
      // by obj(true) in Data.
      reader.rewind()
      val soundKitFormFragment = SoundKitFormFragmentImpl_ResponseAdapter.SoundKitFormFragment.fromJson(reader, customScalarAdapters)
      return PostPublishSoundKitMutation.PublishSoundKit(
        __typename = __typename!!,
        soundKitFormFragment = soundKitFormFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostPublishSoundKitMutation.PublishSoundKit) {
      writer.name("__typename")
      // __typename is written before the fragment's fields, all inside the object opened by the
      // obj wrapper in Data.toJson.
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SoundKitFormFragmentImpl_ResponseAdapter.SoundKitFormFragment.toJson(writer, customScalarAdapters, value.soundKitFormFragment)
    }
  }
}
