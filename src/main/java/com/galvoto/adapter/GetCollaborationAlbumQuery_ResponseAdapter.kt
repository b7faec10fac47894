/*
 * Turns the collaboration album query's JSON response into GetCollaborationAlbumQuery objects and
 * back. Data reads "album" and passes its object to Album, with null allowed and the object
 * buffered. Album reads __typename, rewinds the buffered reader, and has the album fragment
 * adapter read the same object a second time. toJson writes the key, then __typename, then the
 * fragment fields, all into one object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetCollaborationAlbumQuery
import com.galvoto.fragment.CollaborationAlbumFragmentImpl_ResponseAdapter

@Suppress("UNCHECKED_CAST")
object GetCollaborationAlbumQuery_ResponseAdapter {
  object Album : Adapter<GetCollaborationAlbumQuery.Album> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Only __typename is read in this pass, because any selectName result other than 0 breaks the
     * loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCollaborationAlbumQuery.Album {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      // This call depends on the rewind above, which works only because Data reads the object
      // through obj(true).
      val collaborationAlbumFragment =
          CollaborationAlbumFragmentImpl_ResponseAdapter.CollaborationAlbumFragment.fromJson(reader, customScalarAdapters)

      // !! throws if no __typename was found, so every album object must include it.
      return GetCollaborationAlbumQuery.Album(
        __typename = __typename!!,
        collaborationAlbumFragment = collaborationAlbumFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCollaborationAlbumQuery.Album
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields share the object that the obj wrapper in Data opens, after
      // __typename.
      CollaborationAlbumFragmentImpl_ResponseAdapter.CollaborationAlbumFragment.toJson(writer, customScalarAdapters,
          value.collaborationAlbumFragment)
    }
  }

  object Data : Adapter<GetCollaborationAlbumQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("album")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCollaborationAlbumQuery.Data {
      // This remains null when "album" is missing from the response.
      var album: GetCollaborationAlbumQuery.Album? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For a JSON null, nullable() gives a null album; otherwise obj(true) buffers the
          // object, so Album.fromJson can rewind it.
          0 -> album = Album.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetCollaborationAlbumQuery.Data(
        album = album
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCollaborationAlbumQuery.Data
    ) {
      writer.name("album")
      // A null album is written as JSON null under the key.
      Album.obj(true).nullable().toJson(writer, customScalarAdapters, value.album)
    }
  }
}
