/*
 * Converts the response of DeleteBinaryMutation, whose only field is the nullable string
 * deleteImage, between JSON and DeleteBinaryMutation.Data.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.DeleteBinaryMutation

object DeleteBinaryMutation_ResponseAdapter {
  object Data : Adapter<DeleteBinaryMutation.Data> {
    /**
     * The JSON key is deleteImage, which this adapter maps to the Data field of the same name.
     */
    val RESPONSE_NAMES: List<String> = listOf("deleteImage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteBinaryMutation.Data {
      var _deleteImage: String? = null
      // Reads while the next name is deleteImage. If the key is absent, the field stays null; if
      // it repeats, the last value wins.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        _deleteImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
      }
      return DeleteBinaryMutation.Data(
        deleteImage = _deleteImage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteBinaryMutation.Data) {
      writer.name("deleteImage")
      // deleteImage is always written, as a JSON null when the value is null.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deleteImage)
    }
  }
}
