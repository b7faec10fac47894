/*
 * Converts the publish-album mutation response between JSON and Kotlin objects in two levels. Data
 * reads or writes publishAlbum through a buffered, nullable wrapper around PublishAlbum.
 * PublishAlbum makes two passes over the same buffered object: first for __typename, then, after a
 * rewind, for the album form fragment, which parses the fields it needs. The order matters because
 * rewind only works on the buffered reader that obj(true) supplies.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.PostPublishAlbumMutation
import com.galvoto.fragment.AlbumFormFragmentImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object PostPublishAlbumMutation_ResponseAdapter {
  object Data : Adapter<PostPublishAlbumMutation.Data> {
    val RESPONSE_NAMES = listOf("publishAlbum")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostPublishAlbumMutation.Data {
      var publishAlbum: PostPublishAlbumMutation.PublishAlbum? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or a missing publishAlbum key gives Data(null). Otherwise the buffered
          // object adapter parses the nested object.
          0 -> publishAlbum = PostPublishAlbumMutation_ResponseAdapter.PublishAlbum.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostPublishAlbumMutation.Data(publishAlbum)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostPublishAlbumMutation.Data) {
      writer.name("publishAlbum")
      PostPublishAlbumMutation_ResponseAdapter.PublishAlbum.obj(true).nullable().toJson(writer, customScalarAdapters, value.publishAlbum)
    }
  }

  object PublishAlbum : Adapter<PostPublishAlbumMutation.PublishAlbum> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostPublishAlbumMutation.PublishAlbum {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is read here. The fragment adapter reads the object's other fields
          // after the rewind below.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields.
      reader.rewind()
      // Because of the rewind, the fragment adapter reads the object from its start, including
      // __typename.
      val albumFormFragment = AlbumFormFragmentImpl_ResponseAdapter.AlbumFormFragment.fromJson(reader, customScalarAdapters)

      return PostPublishAlbumMutation.PublishAlbum(
        __typename = __typename!!,
        albumFormFragment = albumFormFragment,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostPublishAlbumMutation.PublishAlbum) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the fragment's fields directly into the object that already holds __typename, with
      // no nested key.
      AlbumFormFragmentImpl_ResponseAdapter.AlbumFormFragment.toJson(writer, customScalarAdapters, value.albumFormFragment)
    }
  }
}
