/*
 * Reads and writes the JSON response of CreateTrackListMutation. Data reads addTrackList and
 * passes that object to AddTrackList. AddTrackList takes __typename first, then rewinds so
 * TrackListFormFragment can parse the same object in full. Serialisation writes __typename and
 * then the fragment's fields into one JSON object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.CreateTrackListMutation
import com.galvoto.fragment.TrackListFormFragmentImpl_ResponseAdapter

object CreateTrackListMutation_ResponseAdapter {
  object Data : Adapter<CreateTrackListMutation.Data> {
    /**
     * The single accepted response name; its index 0 is what the read loop tests for.
     */
    val RESPONSE_NAMES: List<String> = listOf("addTrackList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateTrackListMutation.Data {
      var _addTrackList: CreateTrackListMutation.AddTrackList? = null
      // Consumes values while the next name is addTrackList. Without that key the field is null,
      // and a repeated key keeps the last value.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // obj(true) buffers the nested object so AddTrackList can rewind it. nullable() maps a
        // JSON null to null.
        _addTrackList = AddTrackList.obj(true).nullable().fromJson(reader, customScalarAdapters)
      }
      return CreateTrackListMutation.Data(
        addTrackList = _addTrackList
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateTrackListMutation.Data) {
      writer.name("addTrackList")
      AddTrackList.obj(true).nullable().toJson(writer, customScalarAdapters, value.addTrackList)
    }
  }

  object AddTrackList : Adapter<CreateTrackListMutation.AddTrackList> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateTrackListMutation.AddTrackList {
      var `__typename`: String? = null
      // Only __typename is read here; other fields are parsed by the fragment after the rewind.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Needed because the loop has already advanced past some fields; rewinding gives the
      // fragment adapter the whole object.
      reader.rewind()
      val _trackListFormFragment = TrackListFormFragmentImpl_ResponseAdapter.TrackListFormFragment.fromJson(reader, customScalarAdapters)

      // The !! requires __typename to be present and throws when it is not.
      return CreateTrackListMutation.AddTrackList(
        `__typename` = `__typename`!!,
        trackListFormFragment = _trackListFormFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateTrackListMutation.AddTrackList
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
      // Appends the fragment's fields to the object already holding __typename, so both share one
      // level.
      TrackListFormFragmentImpl_ResponseAdapter.TrackListFormFragment.toJson(writer, customScalarAdapters,
          value.trackListFormFragment)
    }
  }
}
