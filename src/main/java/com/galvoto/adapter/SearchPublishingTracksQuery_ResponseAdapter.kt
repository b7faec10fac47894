/*
 * Converts the response of SearchPublishingTracksQuery between JSON and its Kotlin model. Data
 * reads or writes the one top-level field queryPublishingTracks and delegates its object to
 * QueryPublishingTracks. That adapter takes __typename from a first pass, rewinds and passes the
 * whole object to the SlicePublishingTrackFragment adapter, so the same JSON fields feed both the
 * type name and the fragment. Both adapters are stateless objects, so one instance serves every
 * call.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.SearchPublishingTracksQuery
import com.galvoto.fragment.SlicePublishingTrackFragment
import com.galvoto.fragment.SlicePublishingTrackFragmentImpl_ResponseAdapter

public object SearchPublishingTracksQuery_ResponseAdapter {
  public object Data : Adapter<SearchPublishingTracksQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("queryPublishingTracks")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchPublishingTracksQuery.Data {
      var queryPublishingTracks: SearchPublishingTracksQuery.QueryPublishingTracks? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The loop ends on the first selectName result other than 0; if the key never appeared,
          // Data is still built with queryPublishingTracks set to null.
          0 -> queryPublishingTracks = QueryPublishingTracks.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchPublishingTracksQuery.Data(
        queryPublishingTracks = queryPublishingTracks
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchPublishingTracksQuery.Data,
    ) {
      writer.name("queryPublishingTracks")
      // For a null property nullable() writes a JSON null and skips QueryPublishingTracks
      // entirely.
      QueryPublishingTracks.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.queryPublishingTracks)
    }
  }

  public object QueryPublishingTracks :
      Adapter<SearchPublishingTracksQuery.QueryPublishingTracks> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchPublishingTracksQuery.QueryPublishingTracks {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is picked out on this first pass; the loop keeps no other field.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind the fragment adapter would start at the end of the object and find
      // none of its fields.
      reader.rewind()
      val slicePublishingTrackFragment: SlicePublishingTrackFragment =
          SlicePublishingTrackFragmentImpl_ResponseAdapter.SlicePublishingTrackFragment.fromJson(reader,
          customScalarAdapters)
// Fails with a NullPointerException if __typename was absent, even when the fragment parsed.
return com.galvoto.SearchPublishingTracksQuery.QueryPublishingTracks(
        __typename = __typename!!,
          slicePublishingTrackFragment = slicePublishingTrackFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchPublishingTracksQuery.QueryPublishingTracks,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its own fields into the open object after __typename; if it
      // writes __typename as well, the key appears twice.
      SlicePublishingTrackFragmentImpl_ResponseAdapter.SlicePublishingTrackFragment.toJson(writer,
          customScalarAdapters, value.slicePublishingTrackFragment)
    }
  }
}
