/*
 * Writes the four GetTracksToTrackListQuery variables, in the order size, page, filters and
 * trackListId, into an enclosing JSON object that the caller manages. Integers, arbitrary filter
 * data and a string each go through their own library adapter; fromJson throws instead of reading.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.GetTracksToTrackListQuery

object GetTracksToTrackListQuery_VariablesAdapter : Adapter<GetTracksToTrackListQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTracksToTrackListQuery {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTracksToTrackListQuery,
  ) {
    // Keys are emitted in exactly this order, and nothing here opens or closes the object around
    // them.
    writer.name("size")
    IntAdapter.toJson(writer, customScalarAdapters, value.size)
    writer.name("page")
    IntAdapter.toJson(writer, customScalarAdapters, value.page)
    writer.name("filters")
    AnyAdapter.toJson(writer, customScalarAdapters, value.filters)
    // The key string must match the variable name declared in the operation character for
    // character, so changing its case changes which variable the server receives.
    writer.name("trackListId")
    StringAdapter.toJson(writer, customScalarAdapters, value.trackListId)
  }
}
