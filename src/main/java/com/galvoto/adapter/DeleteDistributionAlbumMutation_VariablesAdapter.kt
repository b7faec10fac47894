/*
 * Writes DeleteDistributionAlbumMutation's only variable, the album identifier under "albumId",
 * and has no read path.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.DeleteDistributionAlbumMutation

object DeleteDistributionAlbumMutation_VariablesAdapter : Adapter<DeleteDistributionAlbumMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteDistributionAlbumMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteDistributionAlbumMutation,
  ) {
    // This key uses a lowercase "d" in "Id", unlike "audioID" in the delete-audio adapter; each
    // key must match its own operation's variable name exactly.
    writer.name("albumId")
    // StringAdapter writes the identifier as a quoted JSON string, for example "albumId":"a1".
    StringAdapter.toJson(writer, customScalarAdapters, value.albumId)
  }
}
