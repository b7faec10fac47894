/*
 * Reads and writes the inventory stats object, whose only mapped key is a nullable Long tracks
 * count.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object ProfileInventoryStatsFragmentImpl_ResponseAdapter {
  object ProfileInventoryStatsFragment : Adapter<com.galvoto.fragment.ProfileInventoryStatsFragment> {
    val RESPONSE_NAMES: List<String> = listOf("tracks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ProfileInventoryStatsFragment {
      var tracks: Long? = null
      // The first selectName result other than 0 ends reading, so tracks stays null if that key
      // never came.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tracks = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ProfileInventoryStatsFragment(
        tracks = tracks
      )
    }

    /**
     * Writes tracks even when it is null, as a JSON null, and opens no object itself, since the
     * caller has already done so.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ProfileInventoryStatsFragment,
    ) {
      writer.name("tracks")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.tracks)
    }
  }
}
