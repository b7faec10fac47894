/*
 * Reads and writes the plan flag fragment. fromJson collects the flag and label keys in whatever
 * order they come, and toJson writes both names back with their values. Both fields are optional,
 * so absent or null input yields null properties.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.galvoto.type.PlanFlag
import com.galvoto.type.adapter.PlanFlag_ResponseAdapter

object PlanFlagFragmentImpl_ResponseAdapter {
  object PlanFlagFragment : Adapter<com.galvoto.fragment.PlanFlagFragment> {
    val RESPONSE_NAMES: List<String> = listOf("flag", "label")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.galvoto.fragment.PlanFlagFragment {
      var _flag: PlanFlag? = null
      var _label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum adapter is wrapped in nullable() so that a JSON null becomes a null flag
          // instead of reaching PlanFlag_ResponseAdapter.
          0 -> _flag = PlanFlag_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.PlanFlagFragment(
        _flag,
        _label
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.PlanFlagFragment
    ) {
      // Only the names and values are written here; the enclosing object braces come from whoever
      // calls this adapter.
      writer.name("flag")
      PlanFlag_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.flag)

      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }
}
