/*
 * Converts StatsHistogramFragment values and their dated entries to and from JSON. The outer
 * adapter reads total and entries, and hands each list item to Entry. Entry reads a total and a
 * date, fetching the date adapter from customScalarAdapters. Unlike the nullable Spotify fields,
 * every field here is required and is checked with !! once reading ends.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.util.Date

object StatsHistogramFragmentImpl_ResponseAdapter {
  object StatsHistogramFragment : Adapter<com.galvoto.fragment.StatsHistogramFragment> {
    val RESPONSE_NAMES: List<String> = listOf(
      "total",
      "entries",
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.galvoto.fragment.StatsHistogramFragment {
      // These are held as nullable only while the object is being read. The return below turns
      // them into non-null values.
      var total: Long? = null
      var entries: List<com.galvoto.fragment.StatsHistogramFragment.Entry?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            total =
              LongAdapter.fromJson(reader, customScalarAdapters)
          1 ->
            entries =
              Entry.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else ->
            return com.galvoto.fragment.StatsHistogramFragment(
              total!!,
              entries!!,
            )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.StatsHistogramFragment,
    ) {
      writer.name("total")
      LongAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("entries")
      Entry.obj().nullable().list().toJson(writer, customScalarAdapters, value.entries)
    }
  }

  object Entry : Adapter<com.galvoto.fragment.StatsHistogramFragment.Entry> {
    val RESPONSE_NAMES: List<String> = listOf(
      "total",
      "date",
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.galvoto.fragment.StatsHistogramFragment.Entry {
      // As above, fields may arrive in either order, and both must be set before a non-null index
      // ends the loop, or !! throws.
      var total: Long? = null
      var date: Date? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            total =
              LongAdapter.fromJson(reader, customScalarAdapters)
          // Date is a custom scalar, so it is read through the adapter registered for
          // com.galvoto.type.Date in customScalarAdapters.
          1 ->
            date =
              customScalarAdapters.responseAdapterFor<java.util.Date>(com.galvoto.type.Date.type)
                .fromJson(reader, customScalarAdapters)
          else ->
            return com.galvoto.fragment.StatsHistogramFragment.Entry(
              total!!,
              date!!,
            )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.StatsHistogramFragment.Entry,
    ) {
      writer.name("total")
      LongAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("date")
      // The same registered adapter is used for writing, so the date's JSON form matches what
      // fromJson accepts.
      customScalarAdapters.responseAdapterFor<java.util.Date>(com.galvoto.type.Date.type)
        .toJson(writer, customScalarAdapters, value.date)
    }
  }
}
