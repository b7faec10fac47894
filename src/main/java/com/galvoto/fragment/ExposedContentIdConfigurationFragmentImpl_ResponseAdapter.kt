/*
 * Reads and writes the content ID configuration fragment as a flat JSON object with reason and
 * hasAccess keys. fromJson accepts both keys in any order and leaves each one null when it is
 * absent or JSON null; toJson always writes both keys, reason first.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.ExposedContentIdNoAccessReason
import com.galvoto.type.adapter.ExposedContentIdNoAccessReason_ResponseAdapter

object ExposedContentIdConfigurationFragmentImpl_ResponseAdapter {
  object ExposedContentIdConfigurationFragment :
      Adapter<com.galvoto.fragment.ExposedContentIdConfigurationFragment> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "reason",
        "hasAccess"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedContentIdConfigurationFragment {
      var reason: ExposedContentIdNoAccessReason? = null
      var hasAccess: Boolean? = null

      while (true) {
        // selectName maps reason to 0 and hasAccess to 1 by their positions in RESPONSE_NAMES; any
        // other result stops the loop, and a repeated key keeps its last value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> reason = ExposedContentIdNoAccessReason_ResponseAdapter.nullable().
              fromJson(reader, customScalarAdapters)
          1 -> hasAccess = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedContentIdConfigurationFragment(
          reason = reason,
          hasAccess = hasAccess
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedContentIdConfigurationFragment,
    ) {
      // A null reason or hasAccess is written as an explicit JSON null.
      writer.name("reason")
      ExposedContentIdNoAccessReason_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.reason)
      writer.name("hasAccess")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasAccess)
    }
  }
}
