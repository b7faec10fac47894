/*
 * Reads and writes the DeleteDistributionAlbumMutation response, which carries one nullable string
 * under deleteDistributionAlbum. No nested objects or fragments are involved, so no buffering or
 * rewind is needed.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.DeleteDistributionAlbumMutation

object DeleteDistributionAlbumMutation_ResponseAdapter {
  object Data : Adapter<DeleteDistributionAlbumMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("deleteDistributionAlbum")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteDistributionAlbumMutation.Data {
      var _deleteDistributionAlbum: String? = null
      // Each matching deleteDistributionAlbum key overwrites the previous value. The loop stops at
      // the first other name, and a missing key leaves null.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        _deleteDistributionAlbum = NullableStringAdapter.fromJson(reader, customScalarAdapters)
      }
      return DeleteDistributionAlbumMutation.Data(
        deleteDistributionAlbum = _deleteDistributionAlbum
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteDistributionAlbumMutation.Data
    ) {
      writer.name("deleteDistributionAlbum")
      // The key is always emitted, with a JSON null when deleteDistributionAlbum is null.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deleteDistributionAlbum)
    }
  }
}
