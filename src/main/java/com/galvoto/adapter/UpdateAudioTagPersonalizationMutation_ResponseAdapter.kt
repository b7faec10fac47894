/*
 * Reads and writes the response of the audio tag personalization update mutation. Data holds one
 * optional nested object. UpdateAudioTagPersonalization first reads that object's __typename, then
 * rewinds and hands the whole object to the VoiceTagPersonalizationFragment adapter, so the same
 * fields feed both the type name and the fragment. On output, the type name and the fragment's
 * fields are written side by side into one JSON object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.UpdateAudioTagPersonalizationMutation
import com.galvoto.fragment.VoiceTagPersonalizationFragmentImpl_ResponseAdapter

object UpdateAudioTagPersonalizationMutation_ResponseAdapter {

  object Data : Adapter<UpdateAudioTagPersonalizationMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("updateAudioTagPersonalization")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateAudioTagPersonalizationMutation.Data {
      var updateAudioTagPersonalization: UpdateAudioTagPersonalizationMutation.UpdateAudioTagPersonalization? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) makes the nested adapter open and close the JSON object itself and buffer
          // it, which lets the rewind in the nested fromJson replay the fields. nullable() passes
          // a JSON null through as a null value.
          0 -> updateAudioTagPersonalization = UpdateAudioTagPersonalization.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateAudioTagPersonalizationMutation.Data(
        updateAudioTagPersonalization = updateAudioTagPersonalization
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateAudioTagPersonalizationMutation.Data) {
      writer.name("updateAudioTagPersonalization")
      UpdateAudioTagPersonalization.obj(true).nullable().toJson(writer, customScalarAdapters, value.updateAudioTagPersonalization)
    }
  }

  object UpdateAudioTagPersonalization : Adapter<UpdateAudioTagPersonalizationMutation.UpdateAudioTagPersonalization> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateAudioTagPersonalizationMutation.UpdateAudioTagPersonalization {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this step the fragment adapter would start after __typename and miss the fields
      // already consumed by the loop above.
      reader.rewind()
      val voiceTagPersonalizationFragment = VoiceTagPersonalizationFragmentImpl_ResponseAdapter.VoiceTagPersonalizationFragment.fromJson(reader, customScalarAdapters)
      // The !! on __typename throws a NullPointerException when the nested object has no
      // __typename key.
      return UpdateAudioTagPersonalizationMutation.UpdateAudioTagPersonalization(
        __typename = __typename!!,
        voiceTagPersonalizationFragment = voiceTagPersonalizationFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateAudioTagPersonalizationMutation.UpdateAudioTagPersonalization) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No object is opened here, so the fragment's fields go into the same JSON object as
      // __typename.
      VoiceTagPersonalizationFragmentImpl_ResponseAdapter.VoiceTagPersonalizationFragment.toJson(writer, customScalarAdapters, value.voiceTagPersonalizationFragment)
    }
  }
}
