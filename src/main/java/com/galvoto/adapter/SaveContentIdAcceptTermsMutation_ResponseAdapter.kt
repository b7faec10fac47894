/*
 * Reads and writes the response of the content-id terms mutation. Data.fromJson finds
 * acceptContentIdTerms and passes it to AcceptContentIdTerms through obj(true), which buffers the
 * object so the nested adapter can rewind it. That adapter reads __typename, rewinds, and lets the
 * ContentIdArtistFragment adapter read the same object again from its start. Writing follows the
 * same path in reverse.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.SaveContentIdAcceptTermsMutation
import com.galvoto.fragment.ContentIdArtistFragmentImpl_ResponseAdapter

object SaveContentIdAcceptTermsMutation_ResponseAdapter {
  object AcceptContentIdTerms : Adapter<SaveContentIdAcceptTermsMutation.AcceptContentIdTerms> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaveContentIdAcceptTermsMutation.AcceptContentIdTerms {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Other names are not matched here; the fragment adapter reads them after the rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the object's first field so the fragment adapter also sees fields
      // this loop passed over; it relies on the buffered reader supplied by obj(true) in Data.
      reader.rewind()
      val contentIdArtistFragment =
          ContentIdArtistFragmentImpl_ResponseAdapter.ContentIdArtistFragment.fromJson(reader,
          customScalarAdapters)
      // The !! throws if the object had no __typename, so that field is required.
      return SaveContentIdAcceptTermsMutation.AcceptContentIdTerms(
        __typename = __typename!!,
        contentIdArtistFragment = contentIdArtistFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaveContentIdAcceptTermsMutation.AcceptContentIdTerms
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object right after __typename, not under a
      // nested key.
      ContentIdArtistFragmentImpl_ResponseAdapter.ContentIdArtistFragment.toJson(writer,
          customScalarAdapters, value.contentIdArtistFragment)
    }
  }

  object Data : Adapter<SaveContentIdAcceptTermsMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("acceptContentIdTerms")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaveContentIdAcceptTermsMutation.Data {
      var acceptContentIdTerms: SaveContentIdAcceptTermsMutation.AcceptContentIdTerms? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() maps a JSON null to a null field, and obj(true) buffers the object so that
          // rewind() in AcceptContentIdTerms can work.
          0 -> acceptContentIdTerms =
              AcceptContentIdTerms.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SaveContentIdAcceptTermsMutation.Data(
        acceptContentIdTerms = acceptContentIdTerms
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaveContentIdAcceptTermsMutation.Data
    ) {
      writer.name("acceptContentIdTerms")
      // Writing uses the same wrapper chain, so a null value is written as JSON null and an object
      // gets its own braces.
      AcceptContentIdTerms.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.acceptContentIdTerms)
    }
  }
}
