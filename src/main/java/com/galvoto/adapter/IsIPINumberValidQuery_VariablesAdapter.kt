/*
 * Writes IsIPINumberValidQuery's ipiNumber variable as a string entry inside an object that the
 * caller has opened; reading through fromJson throws.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.IsIPINumberValidQuery

object IsIPINumberValidQuery_VariablesAdapter : Adapter<IsIPINumberValidQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IsIPINumberValidQuery {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IsIPINumberValidQuery,
  ) {
    writer.name("ipiNumber")
    // The number travels as a JSON string rather than an integer, so leading zeros or other
    // characters in it are kept exactly as given.
    StringAdapter.toJson(writer, customScalarAdapters, value.ipiNumber)
  }
}
