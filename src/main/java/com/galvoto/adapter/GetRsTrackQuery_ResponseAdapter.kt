/*
 * Maps the JSON response of GetRsTrackQuery to its model and back. Data reads the optional track
 * field through Track wrapped as a buffered, nullable object. Track takes __typename, rewinds, and
 * lets the track fragment adapter read the same buffered object in full. Output is produced in the
 * same order, with __typename first and then the fragment fields inside one object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetRsTrackQuery
import com.galvoto.fragment.RsTrackFragmentImpl_ResponseAdapter

object GetRsTrackQuery_ResponseAdapter {
  object Data : Adapter<GetRsTrackQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("track")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRsTrackQuery.Data {
      // Remains null when no track field is read or when it is JSON null.
      var _track: GetRsTrackQuery.Track? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering through obj(true) is what makes the rewind inside Track possible.
          0 -> _track = Track.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetRsTrackQuery.Data(
        track = _track
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRsTrackQuery.Data,
    ) {
      writer.name("track")
      Track.obj(true).nullable().toJson(writer, customScalarAdapters, value.track)
    }
  }

  object Track : Adapter<GetRsTrackQuery.Track> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRsTrackQuery.Track {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The first pass only records __typename; other fields are left for the fragment pass
          // after the rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields.
      reader.rewind()
      // The fragment adapter sees every field of the object again, including __typename.
      val rsTrackFragment = RsTrackFragmentImpl_ResponseAdapter.RsTrackFragment.fromJson(reader,
          customScalarAdapters)
      // Throws if __typename was absent, because of the !! on it.
      return GetRsTrackQuery.Track(
        __typename = __typename!!,
        rsTrackFragment = rsTrackFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRsTrackQuery.Track,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment fields into the same object after __typename, matching the flat shape
      // that fromJson reads.
      RsTrackFragmentImpl_ResponseAdapter.RsTrackFragment.toJson(writer, customScalarAdapters, value.rsTrackFragment)
    }
  }
}
