/*
 * Converts the SocialNetwork GraphQL enum to and from a plain JSON string for Apollo, reading it
 * through safeValueOf and writing its rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.SocialNetwork

object SocialNetwork_ResponseAdapter : Adapter<SocialNetwork> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialNetwork {
    // A null string fails here with a NullPointerException because of the `!!`, before safeValueOf
    // is reached.
    val rawValue = reader.nextString()!!
    return SocialNetwork.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SocialNetwork,
  ) {
    writer.value(value.rawValue)
  }
}
