/*
 * Converts the JSON response of PostUpdateAlbumFormMutation to and from its Kotlin models. Data
 * reads the top-level saveAlbum field and passes that object to SaveAlbum through a buffered,
 * nullable wrapper. SaveAlbum takes __typename, then rewinds the buffered object so
 * AlbumFormFragmentImpl_ResponseAdapter can read the fragment's fields from the same JSON. Writing
 * follows the same path, with the fragment's fields placed in the same object right after
 * __typename.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.PostUpdateAlbumFormMutation
import com.galvoto.fragment.AlbumFormFragmentImpl_ResponseAdapter

object PostUpdateAlbumFormMutation_ResponseAdapter {
   object Data : Adapter<PostUpdateAlbumFormMutation.Data> {
      /**
       * selectName returns the position of a name in this list, so position 0 must stay matched to
       * the saveAlbum branch below.
       */
      val RESPONSE_NAMES: List<String> = listOf("saveAlbum")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateAlbumFormMutation.Data {
        var _saveAlbum: PostUpdateAlbumFormMutation.SaveAlbum? = null
        while(true) {
          when(reader.selectName(RESPONSE_NAMES)) {
            // obj(true) buffers the whole saveAlbum object, which is what lets SaveAlbum.fromJson
            // call rewind; nullable() turns a JSON null into a null SaveAlbum.
            0 -> _saveAlbum = SaveAlbum.obj(true).nullable().fromJson(reader,
                customScalarAdapters)
            else -> break
          }
        }
        // If saveAlbum never appeared in the response, it stays null here rather than causing an
        // error.
        return PostUpdateAlbumFormMutation.Data(
          saveAlbum = _saveAlbum
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: PostUpdateAlbumFormMutation.Data
      ) {
        writer.name("saveAlbum")
        SaveAlbum.obj(true).nullable().toJson(writer, customScalarAdapters,
            value.saveAlbum)
      }
    }

   object SaveAlbum : Adapter<PostUpdateAlbumFormMutation.SaveAlbum> {
      val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateAlbumFormMutation.SaveAlbum {
        var __typename: String? = null
        while(true) {
          when(reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Read the same object again for the fragment's fields
        reader.rewind()
        val albumFormFragment =
            AlbumFormFragmentImpl_ResponseAdapter.AlbumFormFragment.fromJson(reader,
            customScalarAdapters)
        // __typename!! throws a NullPointerException when the object had no __typename field.
        return PostUpdateAlbumFormMutation.SaveAlbum(
          __typename = __typename!!,
          albumFormFragment = albumFormFragment
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: PostUpdateAlbumFormMutation.SaveAlbum
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        AlbumFormFragmentImpl_ResponseAdapter.AlbumFormFragment.toJson(writer, customScalarAdapters,
            value.albumFormFragment)
      }
    }
}
