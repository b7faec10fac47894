/*
 * Reads and writes the data payload of PostDeleteBulkMutation, which holds one nullable string,
 * deleteBulk. fromJson scans an object the caller has opened, matching fields by name, and toJson
 * writes the single field back.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostDeleteBulkMutation

object PostDeleteBulkMutation_ResponseAdapter {
  object Data : Adapter<PostDeleteBulkMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("deleteBulk")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostDeleteBulkMutation.Data {
      var _deleteBulk: String? = null
      while (true) {
        // selectName returns 0 for deleteBulk, skips unknown names, and returns -1 once the object
        // has no more fields, which ends the loop. If deleteBulk appears twice, the last value
        // wins. If it is absent or JSON null, it stays null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deleteBulk = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostDeleteBulkMutation.Data(
        deleteBulk = _deleteBulk
      )
    }

    /**
     * Writes "deleteBulk" into an object the caller has opened, emitting JSON null when the value
     * is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostDeleteBulkMutation.Data,
    ) {
      writer.name("deleteBulk")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deleteBulk)
    }
  }
}
