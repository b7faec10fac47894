/*
 * Maps PostDetachBulkContractMutation.Data to and from JSON through its one nullable string,
 * detachBulkContract; fromJson collects it from the object's keys, and toJson writes it back under
 * the same name.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostDetachBulkContractMutation

object PostDetachBulkContractMutation_ResponseAdapter {
  object Data : Adapter<PostDetachBulkContractMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("detachBulkContract")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostDetachBulkContractMutation.Data {
      // Kept null if the key never appears, so a response without it still yields a Data.
      var _detachBulkContract: String? = null
      while (true) {
        // Index 0 means detachBulkContract; any other result ends reading.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _detachBulkContract = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostDetachBulkContractMutation.Data(
        detachBulkContract = _detachBulkContract
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostDetachBulkContractMutation.Data,
    ) {
      // The enclosing object is left to the caller, which is why no begin or end call appears
      // here.
      writer.name("detachBulkContract")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.detachBulkContract)
    }
  }
}
