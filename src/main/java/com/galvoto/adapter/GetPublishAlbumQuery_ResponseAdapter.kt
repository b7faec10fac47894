/*
 * Converts the publish-album query response between JSON and Kotlin objects. Data handles the
 * root's "album" key and passes that nested object to Album. Album takes its __typename and leaves
 * every other field to the album fragment's adapter. Here Album is only reached through obj(true),
 * the buffered wrapper, which the rewind in Album.fromJson depends on.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.GetPublishAlbumQuery
import com.galvoto.fragment.AlbumFragmentImpl_ResponseAdapter

public object GetPublishAlbumQuery_ResponseAdapter {
  /**
   * Maps an object of type [GetPublishAlbumQuery.Data] to and from JSON
   *
   */
  public object Data : Adapter<GetPublishAlbumQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("album")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPublishAlbumQuery.Data {
      var _album: GetPublishAlbumQuery.Album? = null
      // selectName yields 0 only for "album", and any other result ends the loop, so a response
      // without that key leaves _album null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _album = Album.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPublishAlbumQuery.Data(
        album = _album
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPublishAlbumQuery.Data,
    ) {
      // The key is written even when album is null, giving "album": null.
      writer.name("album")
      Album.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.album)
    }
  }

  /**
   * Maps an object of type [GetPublishAlbumQuery.Album] to and from JSON
   *
   */
  public object Album : Adapter<GetPublishAlbumQuery.Album> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPublishAlbumQuery.Album {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop has already passed the object's fields. Rewinding to the start lets the fragment
      // adapter read them all again, so this step must follow the typename read.
      reader.rewind()
      val albumFragment = AlbumFragmentImpl_ResponseAdapter.AlbumFragment.fromJson(reader,
          customScalarAdapters)

      // Throws if the object had no __typename key.
      return GetPublishAlbumQuery.Album(
        __typename = __typename!!,
        albumFragment = albumFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPublishAlbumQuery.Album,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields are written flat into the same object after __typename, mirroring how
      // fromJson reads one object. No braces are written here; the obj wrapper used by Data
      // supplies them.
      AlbumFragmentImpl_ResponseAdapter.AlbumFragment.toJson(writer, customScalarAdapters,
          value.albumFragment)
    }
  }
}
