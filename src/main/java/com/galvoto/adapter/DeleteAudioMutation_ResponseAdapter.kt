/*
 * Converts the deleteAudio response between JSON and DeleteAudioMutation.Data. It holds one
 * nullable string, so both a JSON null and a missing key give null.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.DeleteAudioMutation

object DeleteAudioMutation_ResponseAdapter {
  object Data : Adapter<DeleteAudioMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("deleteAudio")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteAudioMutation.Data {
      var _deleteAudio: String? = null
      // The loop continues while the next name is deleteAudio; a duplicate key keeps the last
      // value.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        _deleteAudio = NullableStringAdapter.fromJson(reader, customScalarAdapters)
      }
      return DeleteAudioMutation.Data(
        deleteAudio = _deleteAudio
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteAudioMutation.Data) {
      writer.name("deleteAudio")
      // A null value is written as a JSON null under deleteAudio, never omitted.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deleteAudio)
    }
  }
}
