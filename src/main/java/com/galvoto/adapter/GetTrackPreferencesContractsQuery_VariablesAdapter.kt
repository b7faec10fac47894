/*
 * Writes the query's variables as JSON fields into an object the caller has already opened;
 * reading them back is not supported. The three page values are always written, while each filters
 * value is written only when it was set.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.galvoto.GetTrackPreferencesContractsQuery

object GetTrackPreferencesContractsQuery_VariablesAdapter : Adapter<GetTrackPreferencesContractsQuery> {
  /**
   * Any attempt to read this type from JSON throws IllegalStateException, so this adapter only
   * writes.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTrackPreferencesContractsQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTrackPreferencesContractsQuery
  ) {
    writer.name("page1")
    IntAdapter.toJson(writer, customScalarAdapters, value.page1)
    writer.name("page2")
    IntAdapter.toJson(writer, customScalarAdapters, value.page2)
    writer.name("page3")
    IntAdapter.toJson(writer, customScalarAdapters, value.page3)
    // Optional.Absent leaves out the key entirely, while Optional.Present(null) writes "filters1":
    // null. present() unwraps the value before NullableAnyAdapter writes it.
    if (value.filters1 is Optional.Present) {
      writer.name("filters1")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.filters1)
    }
    if (value.filters2 is Optional.Present) {
      writer.name("filters2")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.filters2)
    }
    if (value.filters3 is Optional.Present) {
      writer.name("filters3")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.filters3)
    }
  }
}
