/*
 * Writes the two PostUpdateIdentifierMutation variables, identifier and password, as plain JSON
 * strings. fromJson is not supported for variables and always throws.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostUpdateIdentifierMutation

object PostUpdateIdentifierMutation_VariablesAdapter : Adapter<PostUpdateIdentifierMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateIdentifierMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostUpdateIdentifierMutation,
  ) {
    // Both values are non-null strings handed to StringAdapter unchanged. No braces are written
    // here; the caller's open object receives the pairs in this order.
    writer.name("identifier")
    StringAdapter.toJson(writer, customScalarAdapters, value.identifier)
    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, value.password)
  }
}
