/*
 * Serializes and parses the bulk remove mutation response, whose Data carries a single required
 * Boolean named bulkRemoveFromVoloco.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.UpdateBulkRemoveFromVolocoMutation

object UpdateBulkRemoveFromVolocoMutation_ResponseAdapter {

  object Data : Adapter<UpdateBulkRemoveFromVolocoMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("bulkRemoveFromVoloco")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateBulkRemoveFromVolocoMutation.Data {
      // Starts as null so that a missing key shows up when Data is built below.
      var bulkRemoveFromVoloco: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> bulkRemoveFromVoloco = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, if the response object has no bulkRemoveFromVoloco key, the loop ends with
      // the variable still null. The !! then throws a NullPointerException instead of returning a
      // Data with a default value.
      return UpdateBulkRemoveFromVolocoMutation.Data(
        bulkRemoveFromVoloco = bulkRemoveFromVoloco!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateBulkRemoveFromVolocoMutation.Data) {
      writer.name("bulkRemoveFromVoloco")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.bulkRemoveFromVoloco)
    }
  }
}
