/*
 * Serializes PostEnableContractMutation's variables, a required string id and a required Boolean
 * isEnable, into JSON fields; deserializing throws.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostEnableContractMutation

object PostEnableContractMutation_VariablesAdapter : Adapter<PostEnableContractMutation> {
  /**
   * Throws on every call.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostEnableContractMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostEnableContractMutation,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // BooleanAdapter writes a bare JSON boolean; e.g. id "c1" with isEnable false gives
    // "id":"c1","isEnable":false.
    writer.name("isEnable")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isEnable)
  }
}
