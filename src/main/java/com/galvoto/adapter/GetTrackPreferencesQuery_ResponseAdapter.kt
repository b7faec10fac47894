/*
 * Reads and writes the response data of GetTrackPreferencesQuery as JSON. Data holds one optional
 * trackPreference object. TrackPreference picks out __typename, rewinds the reader and lets the
 * track preference fragment adapter parse the whole object again. On output it writes __typename
 * first and then the fragment's fields.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetTrackPreferencesQuery
import com.galvoto.fragment.TrackPreferenceFragmentImpl_ResponseAdapter

object GetTrackPreferencesQuery_ResponseAdapter {
  object Data : Adapter<GetTrackPreferencesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("trackPreference")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTrackPreferencesQuery.Data {
      // Stays null when the response has no trackPreference key or sends it as JSON null.
      var _trackPreference: GetTrackPreferencesQuery.TrackPreference? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which the rewind in TrackPreference.fromJson
          // relies on to read it a second time.
          0 -> _trackPreference = TrackPreference.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetTrackPreferencesQuery.Data(_trackPreference)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTrackPreferencesQuery.Data
    ) {
      writer.name("trackPreference")
      // A null trackPreference is still written, as "trackPreference": null.
      TrackPreference.obj(true).nullable().toJson(writer, customScalarAdapters, value.trackPreference)
    }
  }

  object TrackPreference : Adapter<GetTrackPreferencesQuery.TrackPreference> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTrackPreferencesQuery.TrackPreference {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the object so the fragment adapter reads all of its fields,
      // including __typename.
      reader.rewind()
      val _trackPreferenceFragment = TrackPreferenceFragmentImpl_ResponseAdapter.TrackPreferenceFragment.fromJson(reader, customScalarAdapters)
      // Throws a NullPointerException when __typename was absent from the object.
      return GetTrackPreferencesQuery.TrackPreference(
        __typename = __typename!!,
      trackPreferenceFragment = _trackPreferenceFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTrackPreferencesQuery.TrackPreference
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object after __typename.
      TrackPreferenceFragmentImpl_ResponseAdapter.TrackPreferenceFragment.toJson(writer, customScalarAdapters, value.trackPreferenceFragment)
    }
  }
}
