/*
 * Maps the GetVoiceTagsListQuery response to and from JSON. Data reads only listAudioTags, a
 * nullable single object, and delegates it to ListAudioTags through a buffering wrapper.
 * ListAudioTags reads __typename, rewinds, and lets PageVoiceTagFragment parse the same object, so
 * both values come from one pass over buffered data. On output, __typename is written and then the
 * fragment adapter contributes the remaining fields to that object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetVoiceTagsListQuery
import com.galvoto.fragment.PageVoiceTagFragmentImpl_ResponseAdapter

object GetVoiceTagsListQuery_ResponseAdapter {
  object Data : Adapter<GetVoiceTagsListQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("listAudioTags")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVoiceTagsListQuery.Data {
      // This stays null both when the key is absent and when its value is JSON null.
      var listAudioTags: GetVoiceTagsListQuery.ListAudioTags? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering with obj(true) is what makes the later rewind in ListAudioTags possible.
          0 -> listAudioTags = ListAudioTags.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetVoiceTagsListQuery.Data(
        listAudioTags = listAudioTags
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetVoiceTagsListQuery.Data) {
      writer.name("listAudioTags")
      // A null value is written as JSON null under the "listAudioTags" name.
      ListAudioTags.obj(true).nullable().toJson(writer, customScalarAdapters, value.listAudioTags)
    }
  }

  object ListAudioTags : Adapter<GetVoiceTagsListQuery.ListAudioTags> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVoiceTagsListQuery.ListAudioTags {
      var __typename: String? = null
      // This scans the object for __typename alone. Any other key is skipped here, and the loop
      // stops at the object's end.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This re-exposes the whole buffered object so PageVoiceTagFragment sees all of its fields,
      // not just those after __typename.
      reader.rewind()
      val pageVoiceTagFragment = PageVoiceTagFragmentImpl_ResponseAdapter.PageVoiceTagFragment.fromJson(reader, customScalarAdapters)
      // The !! makes __typename mandatory: a response object without it throws here.
      return GetVoiceTagsListQuery.ListAudioTags(
          __typename = __typename!!,
        pageVoiceTagFragment = pageVoiceTagFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetVoiceTagsListQuery.ListAudioTags) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the fragment's fields into the same object, directly after __typename.
      PageVoiceTagFragmentImpl_ResponseAdapter.PageVoiceTagFragment.toJson(writer, customScalarAdapters, value.pageVoiceTagFragment)
    }
  }
}
