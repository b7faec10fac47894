/*
 * Maps the bulk add mutation response to UpdateBulkAddToVolocoMutation.Data and back; the response
 * is a single required Boolean named bulkAddToVoloco.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.UpdateBulkAddToVolocoMutation

object UpdateBulkAddToVolocoMutation_ResponseAdapter {

  object Data : Adapter<UpdateBulkAddToVolocoMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("bulkAddToVoloco")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateBulkAddToVolocoMutation.Data {
      var bulkAddToVoloco: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // BooleanAdapter is used here rather than NullableBooleanAdapter, matching the non-null
          // Boolean that toJson passes back out.
          0 -> bulkAddToVoloco = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response with no bulkAddToVoloco key leaves the variable null, and !! then throws
      // instead of building Data.
      return UpdateBulkAddToVolocoMutation.Data(
        bulkAddToVoloco = bulkAddToVoloco!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateBulkAddToVolocoMutation.Data) {
      writer.name("bulkAddToVoloco")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.bulkAddToVoloco)
    }
  }
}
