/*
 * Reads and writes the JSON of the GetVoiceTagVoicesQuery response. Data handles one field,
 * listAudioTagVoices, whose adapter chain lets both the list and each element be null, and hands
 * every element to ListAudioTagVoice. That adapter extracts __typename, rewinds the buffered
 * element, and lets VoiceTagVoiceFragment parse the same object into the fragment model stored
 * beside __typename. Serialising runs in the same order: __typename first, then the fragment's
 * fields inside the same object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetVoiceTagVoicesQuery
import com.galvoto.fragment.VoiceTagVoiceFragmentImpl_ResponseAdapter

object GetVoiceTagVoicesQuery_ResponseAdapter {
  object Data : Adapter<GetVoiceTagVoicesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("listAudioTagVoices")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVoiceTagVoicesQuery.Data {
      // There are two levels of null here: a missing or null list, and a list holding null
      // entries, e.g. [{...}, null].
      var listAudioTagVoices: List<GetVoiceTagVoicesQuery.ListAudioTagVoice?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Wrappers apply from the inside out. obj(true) buffers one element, nullable() admits a
          // null element, list() reads the array, and the outer nullable() admits a null array.
          0 -> listAudioTagVoices = ListAudioTagVoice.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetVoiceTagVoicesQuery.Data(
        listAudioTagVoices = listAudioTagVoices
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetVoiceTagVoicesQuery.Data) {
      writer.name("listAudioTagVoices")
      // This uses the same chain as the reader, so a null list is written as JSON null and a null
      // element as null inside the array.
      ListAudioTagVoice.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.listAudioTagVoices)
    }
  }

  object ListAudioTagVoice : Adapter<GetVoiceTagVoicesQuery.ListAudioTagVoice> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVoiceTagVoicesQuery.ListAudioTagVoice {
      var __typename: String? = null
      // Only __typename is matched. Other keys are passed over here and read by the fragment
      // adapter after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the first field of this buffered element so the fragment parse
      // starts from the top.
      reader.rewind()
      val voiceTagVoiceFragment = VoiceTagVoiceFragmentImpl_ResponseAdapter.VoiceTagVoiceFragment.fromJson(reader, customScalarAdapters)
      // This fails with a NullPointerException when the element lacks __typename.
      return GetVoiceTagVoicesQuery.ListAudioTagVoice(
          __typename = __typename!!,
        voiceTagVoiceFragment = voiceTagVoiceFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetVoiceTagVoicesQuery.ListAudioTagVoice) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are appended to the element object already holding __typename.
      VoiceTagVoiceFragmentImpl_ResponseAdapter.VoiceTagVoiceFragment.toJson(writer, customScalarAdapters, value.voiceTagVoiceFragment)
    }
  }
}
