/*
 * Reads and writes the three fields of a SettingFragment JSON object. fromJson collects channel,
 * enabled and label by name and builds the data class, and toJson writes them back in the same
 * order. Only enabled is required; channel and label may be absent or null.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.galvoto.type.Channel
import com.galvoto.type.adapter.Channel_ResponseAdapter

public object SettingFragmentImpl_ResponseAdapter {
  public object SettingFragment : Adapter<com.galvoto.fragment.SettingFragment> {
    public val RESPONSE_NAMES: List<String> = listOf("channel", "enabled", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.SettingFragment {
      var channel: Channel? = null
      // enabled is nullable here only to mark that it has not been seen yet; it must be set before
      // the constructor call.
      var enabled: Boolean? = null
      var label: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> channel = Channel_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return com.galvoto.fragment.SettingFragment(
        channel = channel,
        enabled = enabled!!,
        label = label
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.SettingFragment
    ) {
      writer.name("channel")
      // nullable() lets a missing channel be written as JSON null instead of passing null to the
      // enum adapter.
      Channel_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.channel)

      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)

      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }
}
