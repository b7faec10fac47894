/*
 * Serializes PostUpdatePasswordMutation variables as newPassword and currentPassword strings plus
 * an invalidateAll flag. The reverse direction is not supported and throws.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostUpdatePasswordMutation

object PostUpdatePasswordMutation_VariablesAdapter : Adapter<PostUpdatePasswordMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdatePasswordMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostUpdatePasswordMutation,
  ) {
    // All three variables are required, so each pair is written unconditionally, in this order,
    // into an object the caller has already opened.
    writer.name("newPassword")
    StringAdapter.toJson(writer, customScalarAdapters, value.newPassword)
    writer.name("currentPassword")
    StringAdapter.toJson(writer, customScalarAdapters, value.currentPassword)
    writer.name("invalidateAll")
    // invalidateAll is a non-null Boolean, so BooleanAdapter emits JSON true or false, never null.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.invalidateAll)
  }
}
