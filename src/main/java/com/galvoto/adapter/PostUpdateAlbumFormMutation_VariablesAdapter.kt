/*
 * Writes PostUpdateAlbumFormMutation's variables: an "id" string, then an "album" object built by
 * AlbumInput_InputAdapter. fromJson rejects every call.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.PostUpdateAlbumFormMutation
import com.galvoto.type.adapter.AlbumInput_InputAdapter

object PostUpdateAlbumFormMutation_VariablesAdapter : Adapter<PostUpdateAlbumFormMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateAlbumFormMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Both pairs are always written into an object the caller has opened. The shape matches
   * PostUpdateAlbumReviewMutation's variables.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostUpdateAlbumFormMutation,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("album")
    // obj() writes the braces around the fields that AlbumInput_InputAdapter writes.
    AlbumInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.album)
  }
}
