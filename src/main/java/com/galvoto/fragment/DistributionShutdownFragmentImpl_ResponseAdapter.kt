/*
 * Reads and writes the JSON for the shutdown fragment, whose only field is status. The enum
 * conversion goes to ShutDownStatus_ResponseAdapter, which is wrapped with nullable so that a JSON
 * null maps to a null status.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.galvoto.type.ShutDownStatus
import com.galvoto.type.adapter.ShutDownStatus_ResponseAdapter

public object DistributionShutdownFragmentImpl_ResponseAdapter {
  public object DistributionShutdownFragment : Adapter<com.galvoto.fragment.DistributionShutdownFragment> {
    public val RESPONSE_NAMES: List<String> = listOf("status")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.DistributionShutdownFragment {
      // Left null if the status key never appears, and no error is raised.
      var status: ShutDownStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = ShutDownStatus_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return com.galvoto.fragment.DistributionShutdownFragment(
        status = status,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.DistributionShutdownFragment,
    ) {
      // The status key is always written, as JSON null when the value is null.
      writer.name("status")
      ShutDownStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.status)
    }
  }
}
