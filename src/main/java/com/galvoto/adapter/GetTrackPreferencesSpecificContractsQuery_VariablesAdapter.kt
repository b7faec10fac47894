/*
 * Writes the GetTrackPreferencesSpecificContractsQuery variables as Apollo request JSON. page is
 * always written; filters is written only when it is Optional.Present, and then it may be null.
 * fromJson always throws.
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
import com.galvoto.GetTrackPreferencesSpecificContractsQuery

object GetTrackPreferencesSpecificContractsQuery_VariablesAdapter : Adapter<GetTrackPreferencesSpecificContractsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTrackPreferencesSpecificContractsQuery {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTrackPreferencesSpecificContractsQuery,
  ) {
    writer.name("page")
    IntAdapter.toJson(writer, customScalarAdapters, value.page)
    // For Optional.Absent the filters key is left out, so the request says nothing about filters
    // rather than sending null.
    if (value.filters is Optional.Present) {
      writer.name("filters")
      // present() unwraps the Optional, and NullableAnyAdapter writes the inner value by its
      // runtime shape. A Present(null) therefore becomes "filters":null, while Present(map)
      // becomes a JSON object.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.filters)
    }
  }
}
