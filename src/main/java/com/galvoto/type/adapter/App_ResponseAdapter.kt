/*
 * Reads an App enum value from a JSON string with safeValueOf and writes it back as its rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.App

object App_ResponseAdapter : Adapter<App> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): App {
    // If the token is JSON null, the !! throws instead of returning a value.
    val rawValue = reader.nextString()!!
    return App.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: App,
  ) {
    writer.value(value.rawValue)
  }
}
