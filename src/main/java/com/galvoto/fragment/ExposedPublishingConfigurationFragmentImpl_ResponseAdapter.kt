/*
 * Reads and writes ExposedPublishingConfigurationFragment as a flat JSON object with a reason
 * field and a hasAccess field. fromJson fills each field as its name comes up, in any order, and
 * leaves absent ones null; toJson always writes both keys, null values included.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.galvoto.type.ExposedPublishingNoAccessReason
import com.galvoto.type.adapter.ExposedPublishingNoAccessReason_ResponseAdapter

object ExposedPublishingConfigurationFragmentImpl_ResponseAdapter {
  object ExposedPublishingConfigurationFragment :
      Adapter<com.galvoto.fragment.ExposedPublishingConfigurationFragment> {
    /**
     * Positions in this list are the indices that the when in fromJson expects: 0 for reason and 1
     * for hasAccess.
     */
    val RESPONSE_NAMES: List<String> = listOf("reason", "hasAccess")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.galvoto.fragment.ExposedPublishingConfigurationFragment {
      var reason: ExposedPublishingNoAccessReason? = null
      var hasAccess: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum value is decoded by the type's own response adapter, wrapped in nullable() so
          // that a JSON null becomes a null reason.
          0 -> reason = ExposedPublishingNoAccessReason_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // NullableBooleanAdapter already admits null, so unlike the reason adapter it needs no
          // nullable() wrapper.
          1 -> hasAccess = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedPublishingConfigurationFragment(
        reason = reason,
        hasAccess = hasAccess
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedPublishingConfigurationFragment,
    ) {
      writer.name("reason")
      ExposedPublishingNoAccessReason_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.reason)

      writer.name("hasAccess")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasAccess)
    }
  }
}
