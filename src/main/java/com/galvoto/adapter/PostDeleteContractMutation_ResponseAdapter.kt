/*
 * Reads and writes the deleteContract result of PostDeleteContractMutation.Data as a nullable
 * string; fromJson loops over the object's keys, and toJson emits the same key.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostDeleteContractMutation

object PostDeleteContractMutation_ResponseAdapter {
  object Data : Adapter<PostDeleteContractMutation.Data> {
    /**
     * Keys are matched by index in this list, so index 0 must stay deleteContract.
     */
    val RESPONSE_NAMES: List<String> = listOf("deleteContract")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostDeleteContractMutation.Data {
      // Remains null when the response lacks deleteContract or sends null for it.
      var _deleteContract: String? = null
      while (true) {
        // Ends on any index but 0; e.g. {"deleteContract":"ok"} gives Data(deleteContract = "ok").
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deleteContract = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostDeleteContractMutation.Data(
        deleteContract = _deleteContract
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostDeleteContractMutation.Data,
    ) {
      writer.name("deleteContract")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deleteContract)
    }
  }
}
