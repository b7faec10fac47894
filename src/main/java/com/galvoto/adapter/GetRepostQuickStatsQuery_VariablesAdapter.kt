/*
 * Serializes the GetRepostQuickStatsQuery variables into Apollo request JSON. It follows the same
 * pattern as the quick stats query: two custom-scalar dates and a nested display settings object,
 * all always written. fromJson always throws.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.GetRepostQuickStatsQuery
import com.galvoto.type.adapter.StatsDisplaySettingsInput_InputAdapter
import java.util.Date

object GetRepostQuickStatsQuery_VariablesAdapter : Adapter<GetRepostQuickStatsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRepostQuickStatsQuery {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetRepostQuickStatsQuery,
  ) {
    // Both date fields take their adapter from the registration for the schema's Date scalar in
    // customScalarAdapters, so the format of both dates is set there and not in this object.
    writer.name("fromDate")
    customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).toJson(writer, customScalarAdapters, value.fromDate)
    writer.name("toDate")
    customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).toJson(writer, customScalarAdapters, value.toDate)
    writer.name("displaySettings")
    // Through obj(), StatsDisplaySettingsInput_InputAdapter writes its fields between its own
    // braces, nested under the displaySettings key.
    StatsDisplaySettingsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.displaySettings)
  }
}
