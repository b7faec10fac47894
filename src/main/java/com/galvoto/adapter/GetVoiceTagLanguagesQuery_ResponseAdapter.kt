/*
 * Converts the JSON response of GetVoiceTagLanguagesQuery to and from its Kotlin model. Data reads
 * a nullable list under listAudioTagLanguages whose elements may also be null. Each element is
 * read twice: once for __typename, then, after a rewind, by
 * VoiceTagLanguageFragmentImpl_ResponseAdapter. Writing reverses this and emits __typename
 * followed by the fragment fields in the same element object.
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
import com.galvoto.GetVoiceTagLanguagesQuery
import com.galvoto.fragment.VoiceTagLanguageFragmentImpl_ResponseAdapter

object GetVoiceTagLanguagesQuery_ResponseAdapter {
  object Data : Adapter<GetVoiceTagLanguagesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("listAudioTagLanguages")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetVoiceTagLanguagesQuery.Data {
      var _listAudioTagLanguages: List<GetVoiceTagLanguagesQuery.ListAudioTagLanguage?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For example, a JSON value of [null, {...}] becomes a two-element list whose first
          // entry is null. obj(true) buffers each non-null element so that it can be rewound.
          0 -> _listAudioTagLanguages = ListAudioTagLanguage.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetVoiceTagLanguagesQuery.Data(
        listAudioTagLanguages = _listAudioTagLanguages
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetVoiceTagLanguagesQuery.Data
    ) {
      writer.name("listAudioTagLanguages")
      // This uses the same adapter chain as fromJson, so the written shape matches what is read,
      // including null for an absent list.
      ListAudioTagLanguage.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.listAudioTagLanguages)
    }
  }

  object ListAudioTagLanguage : Adapter<GetVoiceTagLanguagesQuery.ListAudioTagLanguage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetVoiceTagLanguagesQuery.ListAudioTagLanguage {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // read the `VoiceTagLanguageFragment` fields from the same object
      reader.rewind()
      // The rewind above restarts the buffered element, so the fragment adapter sees its fields
      // from the first key.
      val voiceTagLanguageFragment = VoiceTagLanguageFragmentImpl_ResponseAdapter.VoiceTagLanguageFragment.fromJson(reader, customScalarAdapters)

      // __typename!! throws if the element had no __typename.
      return GetVoiceTagLanguagesQuery.ListAudioTagLanguage(
        __typename = __typename!!,
        voiceTagLanguageFragment = voiceTagLanguageFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetVoiceTagLanguagesQuery.ListAudioTagLanguage
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // write the `voiceTagLanguageFragment` fields inline into the same object
      VoiceTagLanguageFragmentImpl_ResponseAdapter.VoiceTagLanguageFragment.toJson(writer, customScalarAdapters, value.voiceTagLanguageFragment)
    }
  }
}
