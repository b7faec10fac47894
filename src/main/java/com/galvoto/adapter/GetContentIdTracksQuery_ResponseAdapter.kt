/*
 * Reads and writes the JSON for GetContentIdTracksQuery. Data takes the "searchContentIdTracks"
 * key and delegates its object to SearchContentIdTracks. That adapter reads "__typename", rewinds,
 * and lets PageContentIdTrackFragment read the same object for its own fields. The rewind depends
 * on the buffering that obj(true) in Data sets up, so the two adapters must be used together in
 * that order. Writing mirrors this: "__typename" first, then the fragment's fields in the same
 * object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetContentIdTracksQuery
import com.galvoto.fragment.PageContentIdTrackFragmentImpl_ResponseAdapter

public object GetContentIdTracksQuery_ResponseAdapter {
  public object Data : Adapter<GetContentIdTracksQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "searchContentIdTracks"
    )

    /**
     * selectName returning 0 means "searchContentIdTracks". Any other value breaks the loop,
     * leaving the field null when the key is not found.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetContentIdTracksQuery.Data {
      var _searchContentIdTracks: GetContentIdTracksQuery.SearchContentIdTracks? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) holds the whole nested object in memory so it can be read twice below.
          // nullable() maps a JSON null straight to a null field.
          0 -> _searchContentIdTracks = SearchContentIdTracks.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetContentIdTracksQuery.Data(
        searchContentIdTracks = _searchContentIdTracks
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetContentIdTracksQuery.Data,
    ) {
      writer.name("searchContentIdTracks")
      SearchContentIdTracks.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.searchContentIdTracks)
    }
  }

  public object SearchContentIdTracks : Adapter<GetContentIdTracksQuery.SearchContentIdTracks> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Reading happens in two passes over one object: first only "__typename", then the full
     * fragment.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetContentIdTracksQuery.SearchContentIdTracks {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // After the rewind, the fragment adapter reads from the first field again, so it can also
      // see keys the loop above did not take.
      val pageContentIdTrackFragment =
          PageContentIdTrackFragmentImpl_ResponseAdapter.PageContentIdTrackFragment.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws when the response had no "__typename". For example, {"items": []} with
      // no type field fails here after the fragment has already been read.
      return GetContentIdTracksQuery.SearchContentIdTracks(
        __typename = __typename!!, pageContentIdTrackFragment = pageContentIdTrackFragment)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetContentIdTracksQuery.SearchContentIdTracks,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields directly after "__typename" inside the enclosing object, so
      // the written JSON is a single flat object.
      PageContentIdTrackFragmentImpl_ResponseAdapter.PageContentIdTrackFragment.toJson(writer,
          customScalarAdapters, value.pageContentIdTrackFragment)
    }
  }
}
