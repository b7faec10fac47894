/*
 * Converts PreferenceSectionStateFragment to and from JSON by handing each field to its type's
 * response adapter wrapped in nullable(), so a JSON null and a Kotlin null correspond. fromJson
 * reads name/value pairs until selectName returns an index not listed in the when, then builds the
 * fragment. toJson writes both fields back in a fixed order.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.Section
import com.galvoto.type.SectionStatus
import com.galvoto.type.adapter.SectionStatus_ResponseAdapter
import com.galvoto.type.adapter.Section_ResponseAdapter

object PreferenceSectionStateFragmentImpl_ResponseAdapter {
  object PreferenceSectionStateFragment :
      Adapter<com.galvoto.fragment.PreferenceSectionStateFragment> {
    /**
     * Order matters: selectName gives a position in this list, so "section" is 0 and "status" is
     * 1, matching the when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "section",
      "status"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.PreferenceSectionStateFragment {
      // A key absent from the JSON leaves its field null; a repeated key overwrites the earlier
      // value.
      var section: Section? = null
      var status: SectionStatus? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> section = Section_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> status = SectionStatus_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.PreferenceSectionStateFragment(
        section = section,
        status = status
      )
    }

    /**
     * Writes both names even when the values are null, and neither opens nor closes the
     * surrounding JSON object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.PreferenceSectionStateFragment
    ) {
      writer.name("section")
      Section_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.section)
      writer.name("status")
      SectionStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.status)
    }
  }
}
