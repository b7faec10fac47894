/*
 * Maps the album-creation mutation's response to PostCreateAlbumMutation.Data and back. Data reads
 * addAlbum through obj(true).nullable(), so a JSON null gives a null addAlbum and a present object
 * is buffered before AddAlbum sees it. AddAlbum takes __typename first, rewinds the buffered
 * object, and hands the whole thing to the album form fragment adapter. toJson writes __typename
 * and then lets the fragment adapter write its fields into the same object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostCreateAlbumMutation
import com.galvoto.fragment.AlbumFormFragmentImpl_ResponseAdapter

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "UnusedVariable",
  "RemoveRedundantQualifierName",
  "UNCHECKED_CAST",
  "DEPRECATION"
)
object PostCreateAlbumMutation_ResponseAdapter {
  object Data : Adapter<PostCreateAlbumMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostCreateAlbumMutation.Data {
      var _addAlbum: PostCreateAlbumMutation.AddAlbum? = null
      while (true) {
        // Result 0 is addAlbum. Any other result ends the loop, leaving addAlbum null if it never
        // appeared.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _addAlbum =
              AddAlbum.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostCreateAlbumMutation.Data(
        addAlbum = _addAlbum
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostCreateAlbumMutation.Data,
    ) {
      writer.name("addAlbum")
      AddAlbum.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.addAlbum)
    }

    val RESPONSE_NAMES: List<String> = listOf("addAlbum")
  }

  object AddAlbum : Adapter<PostCreateAlbumMutation.AddAlbum> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostCreateAlbumMutation.AddAlbum {
      var __typename: String? = null
      // Only __typename is collected in this pass, and the loop stops at the first result other
      // than 0.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Re-read the same object from its start so the fragment adapter sees all fields
      reader.rewind()
      // The fragment adapter reads from the object's first field again. That is possible only
      // because Data used obj(true), which buffers this object.
      val albumFormFragment =
          AlbumFormFragmentImpl_ResponseAdapter.AlbumFormFragment.fromJson(reader, customScalarAdapters)
      // __typename!! throws when the object had no __typename, so an album object without it fails
      // to parse.
      return PostCreateAlbumMutation.AddAlbum(
        __typename = __typename!!,
        albumFormFragment = albumFormFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostCreateAlbumMutation.AddAlbum,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The album form fragment's fields are written into the same object as __typename. The
      // object's braces come from the obj wrapper in Data.toJson.
      AlbumFormFragmentImpl_ResponseAdapter.AlbumFormFragment.toJson(writer, customScalarAdapters, value.albumFormFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
