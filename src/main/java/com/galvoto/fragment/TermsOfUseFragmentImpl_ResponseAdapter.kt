/*
 * Converts TermsOfUseFragment to and from JSON. fromJson reads the three listed keys into locals
 * and leaves any missing key as null, then builds the fragment. toJson writes the same three keys
 * in a fixed order, each value through a nullable adapter, so a null field becomes a JSON null.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.galvoto.type.TermsAcceptanceType
import com.galvoto.type.adapter.TermsAcceptanceType_ResponseAdapter

object TermsOfUseFragmentImpl_ResponseAdapter {
  object TermsOfUseFragment : Adapter<com.galvoto.fragment.TermsOfUseFragment> {
    /**
     * Order matters here: selectName returns a position in this list, and the when branches in
     * fromJson match those positions as 0, 1 and 2.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "text", "acceptanceType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.TermsOfUseFragment {
      var id: String? = null
      var text: String? = null
      var acceptanceType: TermsAcceptanceType? = null

      // Loops until selectName gives an index outside the list, so keys can arrive in any order.
      // If a key appears twice, the later value overwrites the earlier one.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> acceptanceType = TermsAcceptanceType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvoto.fragment.TermsOfUseFragment(
        id = id,
        text = text,
        acceptanceType = acceptanceType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.TermsOfUseFragment
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("acceptanceType")
      TermsAcceptanceType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.acceptanceType)
    }
  }
}
