/*
 * Maps the voice tag publish mutation's response between JSON and Kotlin classes. Data reads the
 * optional publishAudioTag object and delegates it to PublishAudioTag. PublishAudioTag picks out
 * __typename, rewinds, and has the voice tag fragment adapter read the same object again. On
 * output, __typename is written before the fragment's fields.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PublishVoiceTagMutation
import com.galvoto.fragment.VoiceTagFragmentImpl_ResponseAdapter

public object PublishVoiceTagMutation_ResponseAdapter {
  public object Data : Adapter<PublishVoiceTagMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "publishAudioTag"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PublishVoiceTagMutation.Data {
      var _publishAudioTag: PublishVoiceTagMutation.PublishAudioTag? = null
      // Any selectName result other than 0 ends the loop, so an absent or JSON-null
      // publishAudioTag leaves Data holding null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true flag makes obj() buffer the object. PublishAudioTag.fromJson depends on this
          // when it rewinds.
          0 -> _publishAudioTag =
              PublishAudioTag.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PublishVoiceTagMutation.Data(
        publishAudioTag = _publishAudioTag
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PublishVoiceTagMutation.Data,
    ) {
      // The name is always written; a null publishAudioTag becomes a JSON null through nullable().
      writer.name("publishAudioTag")
      PublishAudioTag.obj(true).nullable().toJson(writer, customScalarAdapters, value.publishAudioTag)
    }
  }

  public object PublishAudioTag : Adapter<PublishVoiceTagMutation.PublishAudioTag> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PublishVoiceTagMutation.PublishAudioTag {
      var ___typename: String? = null
      while (true) {
        // Fields other than __typename end this loop and are read later by the fragment adapter.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the reader to the object's first field, so the fragment adapter sees the fields
      // this loop consumed as well.
      reader.rewind()
      val __voiceTagFragment =
          VoiceTagFragmentImpl_ResponseAdapter.VoiceTagFragment.fromJson(reader, customScalarAdapters)
      // ___typename!! throws if the object carried no __typename.
      return PublishVoiceTagMutation.PublishAudioTag(
        __typename = ___typename!!,
        voiceTagFragment = __voiceTagFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PublishVoiceTagMutation.PublishAudioTag,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Called without opening a new object, so the fragment's fields follow __typename in the
      // same JSON object.
      VoiceTagFragmentImpl_ResponseAdapter.VoiceTagFragment.toJson(writer, customScalarAdapters, value.voiceTagFragment)
    }
  }
}
