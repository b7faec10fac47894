/*
 * Converts between a JSON object and CountryFragment. fromJson reads names from an object the
 * caller has already opened, keeps each matched value in a local, and builds the fragment when the
 * loop ends. toJson writes all eight names in list order, each with its value or an explicit null.
 * Opening and closing the object are left to the caller.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object CountryFragmentImpl_ResponseAdapter {
  object CountryFragment : Adapter<com.galvoto.fragment.CountryFragment> {
    /**
     * Each name's position is the index matched in fromJson's when branches, so this list and
     * those branches must be changed together.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "currency",
        "flagSmallUrl",
        "flagMediumUrl",
        "flagLargeUrl",
        "iso",
        "name",
        "phonecode"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.CountryFragment {
      // Fields absent from the object stay null, and a repeated name keeps its last value.
      var _id: Long? = null
      var _currency: String? = null
      var _flagSmallUrl: String? = null
      var _flagMediumUrl: String? = null
      var _flagLargeUrl: String? = null
      var _iso: String? = null
      var _name: String? = null
      var _phonecode: Int? = null
      // Each branch consumes exactly one value, which keeps the reader positioned at the next
      // name. Any selectName result outside 0 to 7 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _flagSmallUrl = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> _flagMediumUrl = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> _flagLargeUrl = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> _iso = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // phonecode is read with the nullable Int adapter, while id uses LongAdapter wrapped to
          // accept null.
          7 -> _phonecode = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty object gives a CountryFragment whose eight properties are all null.
      return com.galvoto.fragment.CountryFragment(
          id = _id,
          currency = _currency,
          flagSmallUrl = _flagSmallUrl,
          flagMediumUrl = _flagMediumUrl,
          flagLargeUrl = _flagLargeUrl,
          iso = _iso,
          name = _name,
          phonecode = _phonecode
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.CountryFragment
    ) {
      // Nulls are written explicitly, so the output always has all eight names, in the same order
      // fromJson expects.
      writer.name("id")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.id)

      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)

      writer.name("flagSmallUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.flagSmallUrl)

      writer.name("flagMediumUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.flagMediumUrl)

      writer.name("flagLargeUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.flagLargeUrl)

      writer.name("iso")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iso)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("phonecode")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.phonecode)
    }
  }
}
