/*
 * Writes PostUpdateBothAddressMutation's single "address" variable as a nested object through
 * AddressInput_InputAdapter. fromJson throws.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.PostUpdateBothAddressMutation
import com.galvoto.type.adapter.AddressInput_InputAdapter

object PostUpdateBothAddressMutation_VariablesAdapter : Adapter<PostUpdateBothAddressMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateBothAddressMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Adds one pair to an object that is already open. It uses the same adapter that writes
   * "address" for PostUpdateAddressMutation.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostUpdateBothAddressMutation,
  ) {
    writer.name("address")
    // obj() wraps the address fields in braces.
    AddressInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.address)
  }
}
