/*
 * Reads and writes the response of the content-id artist creation mutation. Data.fromJson finds
 * createContentIdArtist and passes it to CreateContentIdArtist through obj(true), which buffers
 * the object so it can be read twice. CreateContentIdArtist reads __typename, rewinds, and lets
 * the ContentIdArtistFragment adapter read the same object from its start. toJson writes
 * __typename and then the fragment's fields into that same object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.SaveContentIdInformationMutation
import com.galvoto.fragment.ContentIdArtistFragmentImpl_ResponseAdapter

object SaveContentIdInformationMutation_ResponseAdapter {
  object CreateContentIdArtist : Adapter<SaveContentIdInformationMutation.CreateContentIdArtist> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaveContentIdInformationMutation.CreateContentIdArtist {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is picked out here; any other fields are left for the fragment adapter
          // to read after the rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind the fragment adapter would start at the end of the object; it works
      // only because obj(true) in Data supplies a buffered reader.
      reader.rewind()
      val contentIdArtistFragment =
          ContentIdArtistFragmentImpl_ResponseAdapter.ContentIdArtistFragment.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws when the response omits __typename, so a missing type name fails the
      // parse.
      return SaveContentIdInformationMutation.CreateContentIdArtist(
        __typename = __typename!!,
        contentIdArtistFragment = contentIdArtistFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaveContentIdInformationMutation.CreateContentIdArtist
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields follow __typename inside the same JSON object, with no key of their own.
      ContentIdArtistFragmentImpl_ResponseAdapter.ContentIdArtistFragment.toJson(writer,
          customScalarAdapters, value.contentIdArtistFragment)
    }
  }

  object Data : Adapter<SaveContentIdInformationMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("createContentIdArtist")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaveContentIdInformationMutation.Data {
      var createContentIdArtist: SaveContentIdInformationMutation.CreateContentIdArtist? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() returns null for a JSON null; obj(true) buffers the object so that
          // CreateContentIdArtist can rewind it.
          0 -> createContentIdArtist =
              CreateContentIdArtist.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SaveContentIdInformationMutation.Data(
        createContentIdArtist = createContentIdArtist
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaveContentIdInformationMutation.Data
    ) {
      writer.name("createContentIdArtist")
      // The same wrapper chain writes null as JSON null and otherwise wraps the fields in an
      // object.
      CreateContentIdArtist.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.createContentIdArtist)
    }
  }
}
