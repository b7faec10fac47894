/*
 * Converts the JSON response of the sound kit review mutation to and from Kotlin objects. Data
 * reads the top-level "saveSoundKit" key and passes its object to SaveSoundKit through a buffered,
 * nullable wrapper. SaveSoundKit takes "__typename" on a first pass, rewinds, and lets the review
 * fragment adapter read the same object into the nested fragment. On writing, the fragment adapter
 * writes into the same object right after "__typename".
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.PostUpdateSoundKitForReviewMutation
import com.galvoto.fragment.SoundKitReviewFragmentImpl_ResponseAdapter

object PostUpdateSoundKitForReviewMutation_ResponseAdapter {
  object Data : Adapter<PostUpdateSoundKitForReviewMutation.Data> {
    /**
     * The loop keeps only "saveSoundKit", and any other result from selectName ends it, so an
     * absent key leaves the value null. For example, {"saveSoundKit": null} passes through
     * nullable() and yields Data(saveSoundKit = null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateSoundKitForReviewMutation.Data {
      var _saveSoundKit: PostUpdateSoundKitForReviewMutation.SaveSoundKit? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object so that SaveSoundKit can rewind over it; an
          // unbuffered reader could not replay it.
          0 -> _saveSoundKit = SaveSoundKit.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostUpdateSoundKitForReviewMutation.Data(
        saveSoundKit = _saveSoundKit
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostUpdateSoundKitForReviewMutation.Data) {
      writer.name("saveSoundKit")
      // Uses the same obj(true).nullable() chain as reading, so a null saveSoundKit is written as
      // JSON null.
      SaveSoundKit.obj(true).nullable().toJson(writer, customScalarAdapters, value.saveSoundKit)
    }

    val RESPONSE_NAMES: List<String> = listOf("saveSoundKit")
  }

  object SaveSoundKit : Adapter<PostUpdateSoundKitForReviewMutation.SaveSoundKit> {
    /**
     * Makes two passes over one buffered object: first only "__typename", then, after rewinding,
     * the fragment adapter sees every field again, including those this loop passed over.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateSoundKitForReviewMutation.SaveSoundKit {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from the start
      reader.rewind()
      val soundKitReviewFragment = SoundKitReviewFragmentImpl_ResponseAdapter.SoundKitReviewFragment.fromJson(reader, customScalarAdapters)
      // The !! throws if the object had no "__typename", because the model requires one.
      return PostUpdateSoundKitForReviewMutation.SaveSoundKit(
        __typename = _typename!!,
        soundKitReviewFragment = soundKitReviewFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostUpdateSoundKitForReviewMutation.SaveSoundKit) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SoundKitReviewFragmentImpl_ResponseAdapter.SoundKitReviewFragment.toJson(writer, customScalarAdapters, value.soundKitReviewFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
