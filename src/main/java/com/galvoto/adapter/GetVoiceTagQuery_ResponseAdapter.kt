/*
 * Converts the GetVoiceTagQuery response between JSON and its Kotlin model, in both directions.
 * Data reads the single audioTag field and passes it to AudioTag through a wrapper that buffers
 * the object and accepts null. AudioTag first picks out __typename. It then rewinds the buffered
 * object so VoiceTagFragment can read the same fields into its own model. Writing mirrors this:
 * __typename goes out first, and then the fragment adapter adds its fields to the same JSON
 * object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetVoiceTagQuery
import com.galvoto.fragment.VoiceTagFragmentImpl_ResponseAdapter

object GetVoiceTagQuery_ResponseAdapter {
  object Data : Adapter<GetVoiceTagQuery.Data> {
    /**
     * Positions in this list are what selectName returns, so index 0 means the reader is at
     * "audioTag".
     */
    val RESPONSE_NAMES: List<String> = listOf("audioTag")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVoiceTagQuery.Data {
      var audioTag: GetVoiceTagQuery.AudioTag? = null
      // The loop ends once selectName stops returning 0, that is, when no listed name remains in
      // the object. If the key never appears, audioTag stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so AudioTag.fromJson can rewind it. nullable()
          // yields null for a JSON null without calling AudioTag.
          0 -> audioTag = AudioTag.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetVoiceTagQuery.Data(
        audioTag = audioTag
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetVoiceTagQuery.Data) {
      writer.name("audioTag")
      AudioTag.obj(true).nullable().toJson(writer, customScalarAdapters, value.audioTag)
    }
  }

  object AudioTag : Adapter<GetVoiceTagQuery.AudioTag> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVoiceTagQuery.AudioTag {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop has already walked past this object's fields. Rewinding to the start of the
      // buffered object lets the fragment adapter parse every field again, including ones passed
      // over while looking for __typename.
      reader.rewind()
      val voiceTagFragment = VoiceTagFragmentImpl_ResponseAdapter.VoiceTagFragment.fromJson(reader, customScalarAdapters)
      // The !! throws when the object had no __typename key.
      return GetVoiceTagQuery.AudioTag(
          __typename = __typename!!,
        voiceTagFragment = voiceTagFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetVoiceTagQuery.AudioTag) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name or braces are written here. The fragment's fields go into the object that obj()
      // opened, right after __typename.
      VoiceTagFragmentImpl_ResponseAdapter.VoiceTagFragment.toJson(writer, customScalarAdapters, value.voiceTagFragment)
    }
  }
}
