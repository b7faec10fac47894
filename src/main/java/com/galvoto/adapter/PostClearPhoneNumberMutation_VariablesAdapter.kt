/*
 * Encodes the one variable of PostClearPhoneNumberMutation, password, as a JSON string field in
 * the request variables. Reading them back is refused by throwing.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostClearPhoneNumberMutation

object PostClearPhoneNumberMutation_VariablesAdapter : Adapter<PostClearPhoneNumberMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostClearPhoneNumberMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Adds only "password": value to an object the caller has opened. The string is written as
   * given, with no change made here.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostClearPhoneNumberMutation,
  ) {
    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, value.password)
  }
}
