/*
 * Converts the GetContentIdGenresQuery response into Data holding a nullable list of nullable
 * ContentIdGenre objects, and back to JSON. Each genre object is read twice: once for __typename
 * and, after a rewind, by ContentIdGenreFragmentImpl_ResponseAdapter for the fragment's fields.
 * The result pairs both parts. The list, its elements and the fragment adapter are combined
 * through the list(), nullable() and obj(true) wrappers rather than through hand-written loops.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.fragment.ContentIdGenreFragmentImpl_ResponseAdapter

object GetContentIdGenresQuery_ResponseAdapter {

  object Data : Adapter<com.galvoto.GetContentIdGenresQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("contentIdGenres")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.GetContentIdGenresQuery.Data {

      // This keeps null if the object ends without a "contentIdGenres" field, so an absent key and
      // an explicit null read the same.
      var _contentIdGenres: List<com.galvoto.GetContentIdGenresQuery.ContentIdGenre?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element so the rewind in ContentIdGenre.fromJson can return to
          // the element's start. An empty array gives an empty list, not null.
          0  -> _contentIdGenres = ContentIdGenre.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.GetContentIdGenresQuery.Data(
        contentIdGenres = _contentIdGenres
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.galvoto.GetContentIdGenresQuery.Data
    ) {
      writer.name("contentIdGenres")
      // A null list is written as JSON null; otherwise each element is written as its own object,
      // or as null for a null element.
      ContentIdGenre.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.contentIdGenres)
    }
  }

  object ContentIdGenre : Adapter<com.galvoto.GetContentIdGenresQuery.ContentIdGenre> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.GetContentIdGenresQuery.ContentIdGenre {

      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0  -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from the start
      reader.rewind()
      // The fragment adapter sees the whole element again, including __typename, because the
      // rewind put the reader back at the element's start.
      val _contentIdGenreFragment = ContentIdGenreFragmentImpl_ResponseAdapter.ContentIdGenreFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.GetContentIdGenresQuery.ContentIdGenre(
        __typename = _typename!!,
        contentIdGenreFragment = _contentIdGenreFragment
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.galvoto.GetContentIdGenresQuery.ContentIdGenre
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // There is no beginObject here because obj() opens and closes the object around this call.
      // The fragment writes into the same object after __typename.
      ContentIdGenreFragmentImpl_ResponseAdapter.ContentIdGenreFragment.toJson(writer, customScalarAdapters, value.contentIdGenreFragment)
    }
  }
}
