/*
 * Reads and writes the id and name of a DistributionSubGenreFragment as JSON string fields.
 * fromJson collects the two fields by their index in RESPONSE_NAMES and builds the fragment.
 * toJson writes both pairs in the same order.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DistributionSubGenreFragmentImpl_ResponseAdapter {
  object DistributionSubGenreFragment : Adapter<com.galvoto.fragment.DistributionSubGenreFragment> {
    /**
     * fromJson depends on this order: 0 means "id", 1 means "name".
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.DistributionSubGenreFragment {
      // Stays null when the matching name is not read.
      var _id: String? = null
      var _name: String? = null
      // Stops as soon as selectName returns an index other than 0 or 1.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.DistributionSubGenreFragment(
        id = _id,
        name = _name
      )
    }

    /**
     * Writes the two pairs alone, without opening or closing the enclosing object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.DistributionSubGenreFragment,
    ) {
      // Both names are written on every call, null values included.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
