/*
 * Converts StringPairFragment values to and from JSON. Both key and value are read as nullable
 * strings in any order, and a missing field stays null instead of failing. toJson writes key first
 * and value second.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StringPairFragmentImpl_ResponseAdapter {
  object StringPairFragment : Adapter<com.galvoto.fragment.StringPairFragment> {
    val RESPONSE_NAMES: List<String> = listOf(
      "key",
      "value",
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.galvoto.fragment.StringPairFragment {
      var key: String? = null
      // This local shares its name with the fragment field, but it only holds the string read from
      // the "value" field.
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            key =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 ->
            value =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else ->
            return com.galvoto.fragment.StringPairFragment(
              key,
              value,
            )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.StringPairFragment,
    ) {
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      // Here value is the whole fragment passed in, so value.value is its string field.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
