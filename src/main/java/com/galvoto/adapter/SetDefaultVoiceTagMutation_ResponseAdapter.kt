/*
 * Maps the JSON response of the SetDefaultVoiceTag mutation to and from its Kotlin model. Data
 * reads the single setDefaultAudioTag field and passes its object to SetDefaultAudioTag. That
 * adapter reads __typename, rewinds the reader, and lets the VoiceTagFragment adapter read the
 * same object again. The rewind works only because Data wraps the inner adapter with obj(true),
 * which buffers the object first.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.SetDefaultVoiceTagMutation
import com.galvoto.fragment.VoiceTagFragmentImpl_ResponseAdapter

/**
 * A response adapter for the 'SetDefaultVoiceTag' GraphQL operation
 */
public object SetDefaultVoiceTagMutation_ResponseAdapter {
  /**
   * A response adapter for the 'Data'
   */
  public object Data : Adapter<SetDefaultVoiceTagMutation.Data> {
    /**
     * selectName returns the position of a matched name in this list, so the 0 branch in fromJson
     * relies on setDefaultAudioTag staying first.
     */
    public val RESPONSE_NAMES: List<String> = listOf("setDefaultAudioTag")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetDefaultVoiceTagMutation.Data {
      var _setDefaultAudioTag: SetDefaultVoiceTagMutation.SetDefaultAudioTag? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into null, and obj(true) buffers the object so the inner
          // adapter can rewind; an absent key also leaves the field null.
          0 -> _setDefaultAudioTag = SetDefaultAudioTag.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SetDefaultVoiceTagMutation.Data(
        setDefaultAudioTag = _setDefaultAudioTag
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetDefaultVoiceTagMutation.Data,
    ) {
      writer.name("setDefaultAudioTag")
      SetDefaultAudioTag.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.setDefaultAudioTag)
    }
  }

  /**
   * A response adapter for the 'SetDefaultAudioTag'
   */
  public object SetDefaultAudioTag : Adapter<SetDefaultVoiceTagMutation.SetDefaultAudioTag> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetDefaultVoiceTagMutation.SetDefaultAudioTag {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the start of the buffered object so the fragment adapter sees all of its
      // fields, not just those that follow __typename.
      reader.rewind()
      val voiceTagFragment = VoiceTagFragmentImpl_ResponseAdapter.VoiceTagFragment.fromJson(reader,
          customScalarAdapters)
      return SetDefaultVoiceTagMutation.SetDefaultAudioTag(
        __typename = _typename!!,
        voiceTagFragment = voiceTagFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetDefaultVoiceTagMutation.SetDefaultAudioTag,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the same object after __typename, not nested,
      // mirroring how fromJson reads both from one object.
      VoiceTagFragmentImpl_ResponseAdapter.VoiceTagFragment.toJson(writer, customScalarAdapters,
          value.voiceTagFragment)
    }
  }
}
