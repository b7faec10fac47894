/*
 * Writes the two date variables of GetDashboardQuickStatsQuery, fromDate and toDate, each
 * serialized by the adapter registered for the Date custom scalar. Both are written on every call,
 * and fromJson throws.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.GetDashboardQuickStatsQuery
import java.util.Date

object GetDashboardQuickStatsQuery_VariablesAdapter : Adapter<GetDashboardQuickStatsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDashboardQuickStatsQuery {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetDashboardQuickStatsQuery,
  ) {
    writer.name("fromDate")
    // The adapter is fetched from the customScalarAdapters passed in on each call, so the Date
    // scalar mapping must be registered there. How a java.util.Date looks in the JSON is decided
    // by that adapter.
    customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).toJson(writer, customScalarAdapters, value.fromDate)
    writer.name("toDate")
    customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).toJson(writer, customScalarAdapters, value.toDate)
  }
}
