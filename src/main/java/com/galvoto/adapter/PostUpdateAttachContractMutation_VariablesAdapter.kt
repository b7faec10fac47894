/*
 * Writes PostUpdateAttachContractMutation's five variables in this order: "itemID" and
 * "contractID" as strings, "price" as a JSON number, and "isEnable" and "offerOnly" as JSON
 * booleans. fromJson throws.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostUpdateAttachContractMutation

object PostUpdateAttachContractMutation_VariablesAdapter : Adapter<PostUpdateAttachContractMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateAttachContractMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * None of the values is Optional, so every key is always written, into an object the caller has
   * opened.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostUpdateAttachContractMutation,
  ) {
    writer.name("itemID")
    StringAdapter.toJson(writer, customScalarAdapters, value.itemID)
    writer.name("contractID")
    StringAdapter.toJson(writer, customScalarAdapters, value.contractID)
    writer.name("price")
    // DoubleAdapter writes a JSON number; for example, a price of 19.99 gives "price": 19.99.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.price)
    writer.name("isEnable")
    // The two flags are written as true or false literals, not as strings.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isEnable)
    writer.name("offerOnly")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.offerOnly)
  }
}
