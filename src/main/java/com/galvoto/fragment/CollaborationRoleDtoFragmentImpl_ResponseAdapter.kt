/*
 * Converts the key/verboseName JSON object to and from CollaborationRoleDtoFragment, reading the
 * fields in any order and writing them in a fixed order.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.galvoto.type.CollaborationRole
import com.galvoto.type.adapter.CollaborationRole_ResponseAdapter

object CollaborationRoleDtoFragmentImpl_ResponseAdapter {
  object CollaborationRoleDtoFragment : Adapter<com.galvoto.fragment.CollaborationRoleDtoFragment> {
    /**
     * A field's position in this list is the value selectName returns for it, so the order must
     * match the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "key",
      "verboseName"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.CollaborationRoleDtoFragment {
      var __key: CollaborationRole? = null
      var __verboseName: String? = null
      // Loops until selectName returns an index not handled below. A field absent from the JSON
      // leaves its variable null, so the result holds null there.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __key = CollaborationRole_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> __verboseName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.CollaborationRoleDtoFragment(
        key = __key,
        verboseName = __verboseName
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.CollaborationRoleDtoFragment
    ) {
      // Both names are written even when their values are null, so the output object always has
      // exactly these two fields.
      writer.name("key")
      CollaborationRole_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.key)
      writer.name("verboseName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.verboseName)
    }
  }
}
