/*
 * Writes the single token variable of UserSubscription as a JSON string in the object the caller
 * has opened. fromJson throws, because this adapter only serializes.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.UserSubscription

object UserSubscription_VariablesAdapter : Adapter<UserSubscription> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSubscription {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserSubscription,
  ) {
    writer.name("token")
    // The token goes through the non-null StringAdapter, so it is written as a string and has no
    // null case.
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
  }
}
