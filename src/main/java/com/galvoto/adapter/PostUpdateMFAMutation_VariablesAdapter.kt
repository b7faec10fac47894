/*
 * Serializes PostUpdateMFAMutation variables as a password string and a type value. Reading them
 * back is refused with an IllegalStateException.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostUpdateMFAMutation
import com.galvoto.type.adapter.MfaType_ResponseAdapter

object PostUpdateMFAMutation_VariablesAdapter : Adapter<PostUpdateMFAMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateMFAMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostUpdateMFAMutation,
  ) {
    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, value.password)
    writer.name("type")
    // The type value is written by MfaType_ResponseAdapter, the same adapter that reads that type
    // from responses, so the sent form is whatever that adapter produces.
    MfaType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
