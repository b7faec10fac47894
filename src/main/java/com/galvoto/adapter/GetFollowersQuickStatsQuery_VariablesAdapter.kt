/*
 * Writes the date range and display settings of GetFollowersQuickStatsQuery into request JSON:
 * both dates go through the Date custom scalar, and the settings are nested as an object. Reading
 * variables back throws.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.GetFollowersQuickStatsQuery
import com.galvoto.type.adapter.StatsDisplaySettingsInput_InputAdapter
import java.util.Date

object GetFollowersQuickStatsQuery_VariablesAdapter : Adapter<GetFollowersQuickStatsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowersQuickStatsQuery {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetFollowersQuickStatsQuery,
  ) {
    writer.name("fromDate")
    // The Date adapter is looked up in customScalarAdapters by scalar type, so one must be
    // registered for com.galvoto.type.Date before this runs. The same lookup happens again for
    // toDate.
    customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).toJson(writer, customScalarAdapters, value.fromDate)
    writer.name("toDate")
    customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).toJson(writer, customScalarAdapters, value.toDate)
    writer.name("displaySettings")
    // obj() wraps the input adapter in its own braces, giving "displaySettings": { ... }.
    StatsDisplaySettingsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.displaySettings)
  }
}
