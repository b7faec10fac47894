/*
 * Writes PostVerifyIdentifierMutation variables, identifier and pin, as plain JSON strings.
 * fromJson always throws because variables are never parsed.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostVerifyIdentifierMutation

object PostVerifyIdentifierMutation_VariablesAdapter : Adapter<PostVerifyIdentifierMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostVerifyIdentifierMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostVerifyIdentifierMutation,
  ) {
    writer.name("identifier")
    // Both strings are required and passed through unchanged; no enclosing braces are written,
    // since the caller supplies them.
    StringAdapter.toJson(writer, customScalarAdapters, value.identifier)
    writer.name("pin")
    StringAdapter.toJson(writer, customScalarAdapters, value.pin)
  }
}
