/*
 * Turns the bulk remove-all mutation response into UpdateBulkRemoveAllFromVolocoMutation.Data and
 * writes it back, handling one required Boolean field.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.UpdateBulkRemoveAllFromVolocoMutation

object UpdateBulkRemoveAllFromVolocoMutation_ResponseAdapter {

  object Data : Adapter<UpdateBulkRemoveAllFromVolocoMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("bulkRemoveAllFromVoloco")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateBulkRemoveAllFromVolocoMutation.Data {
      var bulkRemoveAllFromVoloco: Boolean? = null
      // Each pass reads one name. Index 0 means bulkRemoveAllFromVoloco, and any other result from
      // selectName stops reading; closing the object is left to the caller.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> bulkRemoveAllFromVoloco = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateBulkRemoveAllFromVolocoMutation.Data(
        bulkRemoveAllFromVoloco = bulkRemoveAllFromVoloco!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateBulkRemoveAllFromVolocoMutation.Data) {
      writer.name("bulkRemoveAllFromVoloco")
      // Only the name and value are written here; opening and closing the enclosing object is left
      // to the caller.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.bulkRemoveAllFromVoloco)
    }
  }
}
