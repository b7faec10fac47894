/*
 * Serializes PostDeleteInventoryMutation's variables, a list of item ids, to JSON; the reverse
 * direction throws.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.galvoto.PostDeleteInventoryMutation

object PostDeleteInventoryMutation_VariablesAdapter : Adapter<PostDeleteInventoryMutation> {
  /**
   * Throws IllegalStateException for any input.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostDeleteInventoryMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostDeleteInventoryMutation,
  ) {
    writer.name("itemsID")
    // list() wraps the element adapter in an array writer, so elements may be null but the list
    // itself is required; e.g. ["a", null] is written as "itemsID":["a",null], and an empty list
    // as "itemsID":[].
    NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.itemsID)
  }
}
