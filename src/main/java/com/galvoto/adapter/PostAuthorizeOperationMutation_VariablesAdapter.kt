/*
 * Encodes the three string variables of PostAuthorizeOperationMutation (password, orderId and
 * paymentId) as JSON fields in that order. Decoding them always throws IllegalStateException.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostAuthorizeOperationMutation

object PostAuthorizeOperationMutation_VariablesAdapter : Adapter<PostAuthorizeOperationMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostAuthorizeOperationMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Emits bare name/value pairs into an object the caller has already opened on writer. Each value
   * goes through StringAdapter, which takes a non-null String.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostAuthorizeOperationMutation,
  ) {
    // The password is written as ordinary JSON string content; this method does not transform it.
    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, value.password)
    writer.name("orderId")
    StringAdapter.toJson(writer, customScalarAdapters, value.orderId)
    writer.name("paymentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.paymentId)
  }
}
