/*
 * Converts the bulk add-all mutation response to and from UpdateBulkAddAllToVolocoMutation.Data,
 * whose only field is a non-null Boolean. Both reading and writing happen inside an object the
 * caller has already opened.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.UpdateBulkAddAllToVolocoMutation

object UpdateBulkAddAllToVolocoMutation_ResponseAdapter {

  object Data : Adapter<UpdateBulkAddAllToVolocoMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("bulkAddAllToVoloco")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateBulkAddAllToVolocoMutation.Data {
      var bulkAddAllToVoloco: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> bulkAddAllToVoloco = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This field is required, unlike the nullable Boolean responses. If the bulkAddAllToVoloco
      // key never appears, the variable is still null here and !! throws a NullPointerException.
      return UpdateBulkAddAllToVolocoMutation.Data(
        bulkAddAllToVoloco = bulkAddAllToVoloco!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateBulkAddAllToVolocoMutation.Data) {
      writer.name("bulkAddAllToVoloco")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.bulkAddAllToVoloco)
    }
  }
}
