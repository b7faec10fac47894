/*
 * Converts the voice-tag mutation's JSON response to and from its Kotlin model in two layers. Data
 * reads the one top-level field and passes its object to AddAudioTag through a buffered, nullable
 * wrapper. AddAudioTag reads the type name, rewinds that same object and lets the voice-tag
 * fragment adapter read the rest. Writing follows the same path in reverse, with the fragment
 * adding its fields into the object that the wrapper opened.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.AddVoiceTagMutation
import com.galvoto.fragment.VoiceTagFragmentImpl_ResponseAdapter

public object AddVoiceTagMutation_ResponseAdapter {
  public object Data : Adapter<AddVoiceTagMutation.Data> {
    /**
     * selectName matches field names against this list, and the loop below acts only on index 0;
     * any other result ends the loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("addAudioTag")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddVoiceTagMutation.Data {
      var _addAudioTag: AddVoiceTagMutation.AddAudioTag? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that AddAudioTag can rewind it, and nullable()
          // turns a JSON null into a null addAudioTag instead of a failure.
          0 -> _addAudioTag = AddAudioTag.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return AddVoiceTagMutation.Data(
        addAudioTag = _addAudioTag
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddVoiceTagMutation.Data,
    ) {
      writer.name("addAudioTag")
      AddAudioTag.obj(true).nullable().toJson(writer, customScalarAdapters, value.addAudioTag)
    }
  }

  public object AddAudioTag : Adapter<AddVoiceTagMutation.AddAudioTag> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddVoiceTagMutation.AddAudioTag {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // The fragment adapter starts again from the object's first field, which works only because
      // Data wrapped AddAudioTag with obj(true).
      val voiceTagFragment0 =
          VoiceTagFragmentImpl_ResponseAdapter.VoiceTagFragment.fromJson(reader,
          customScalarAdapters)
      // If the object had no __typename, the !! throws and the whole parse fails.
      return AddVoiceTagMutation.AddAudioTag(
        __typename = __typename!!,
        voiceTagFragment = voiceTagFragment0
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddVoiceTagMutation.AddAudioTag,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields right after __typename, into the object that obj opened, so
      // no begin or end object call appears here.
      VoiceTagFragmentImpl_ResponseAdapter.VoiceTagFragment.toJson(writer, customScalarAdapters,
          value.voiceTagFragment)
    }
  }
}
