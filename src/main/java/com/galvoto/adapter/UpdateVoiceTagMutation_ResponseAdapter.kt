/*
 * Maps the voice-tag update mutation's JSON response to and from UpdateVoiceTagMutation.Data.
 * Reading goes from Data to UpdateAudioTag for the updateAudioTag object. UpdateAudioTag takes
 * __typename, rewinds the buffered object and passes the whole object to the voice-tag fragment
 * adapter. Writing emits the same fields in the same order.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.UpdateVoiceTagMutation
import com.galvoto.fragment.VoiceTagFragmentImpl_ResponseAdapter

object UpdateVoiceTagMutation_ResponseAdapter {
  object Data : Adapter<UpdateVoiceTagMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("updateAudioTag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateVoiceTagMutation.Data {
      var _updateAudioTag: UpdateVoiceTagMutation.UpdateAudioTag? = null
      // Example: for {"updateAudioTag": null}, nullable() stores null, and since no further listed
      // name follows, the loop ends.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updateAudioTag = UpdateAudioTag.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateVoiceTagMutation.Data(
        updateAudioTag = _updateAudioTag
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateVoiceTagMutation.Data) {
      writer.name("updateAudioTag")
      // The obj and nullable wrappers write JSON null for a null value, and otherwise open an
      // object around what UpdateAudioTag writes.
      UpdateAudioTag.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.updateAudioTag)
    }
  }

  object UpdateAudioTag : Adapter<UpdateVoiceTagMutation.UpdateAudioTag> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateVoiceTagMutation.UpdateAudioTag {
      var __typename: String? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Without this rewind the fragment adapter would start after __typename and miss any fields
      // already read.
      reader.rewind()
      val voiceTagFragment = VoiceTagFragmentImpl_ResponseAdapter.VoiceTagFragment.fromJson(reader, customScalarAdapters)
      // __typename!! raises an exception when the object has no __typename key.
      return UpdateVoiceTagMutation.UpdateAudioTag(
        __typename = __typename!!,
        voiceTagFragment = voiceTagFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateVoiceTagMutation.UpdateAudioTag) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields follow __typename inside the object opened by the obj wrapper.
      VoiceTagFragmentImpl_ResponseAdapter.VoiceTagFragment.toJson(writer, customScalarAdapters,
          value.voiceTagFragment)
    }
  }
}
