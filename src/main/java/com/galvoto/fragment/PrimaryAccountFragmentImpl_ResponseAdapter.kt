/*
 * Reads and writes PrimaryAccountFragment as JSON using the library's built-in string and boolean
 * adapters. Only label goes through the non-null StringAdapter, matching its non-null property.
 * fromJson collects all four fields into nullable locals and checks label only when building the
 * result. toJson emits all four names in list order.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PrimaryAccountFragmentImpl_ResponseAdapter {
  object PrimaryAccountFragment : Adapter<com.galvoto.fragment.PrimaryAccountFragment> {
    /**
     * These positions are the indices the when branches expect: id 0, label 1, primary 2, type 3.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "label",
      "primary",
      "type"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.PrimaryAccountFragment {
      var id: String? = null
      // Nullable even though the property is not, so that a missing "label" can be detected after
      // the loop.
      var label: String? = null
      var primary: Boolean? = null
      var type: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> primary = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "label" never appeared, label!! throws NullPointerException; the other three fields may
      // simply stay null.
      return com.galvoto.fragment.PrimaryAccountFragment(
        id = id,
        label = label!!,
        primary = primary,
        type = type
      )
    }

    /**
     * A null id, primary or type is written as JSON null rather than omitted, and the object
     * itself is not opened or closed here.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.PrimaryAccountFragment
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("primary")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.primary)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
