/*
 * Maps PreservedTrackSetFragment to and from JSON for its single field, consolidationDate. In both
 * directions the Date adapter is looked up in customScalarAdapters on each call and wrapped in
 * nullable(), so a JSON null and a null property correspond. fromJson stops at the first index
 * other than 0 and returns the fragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.util.Date

object PreservedTrackSetFragmentImpl_ResponseAdapter {
  object PreservedTrackSetFragment : Adapter<com.galvoto.fragment.PreservedTrackSetFragment> {
    /**
     * Index 0 is the only case fromJson handles, so any name added here needs a matching when
     * branch.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "consolidationDate"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.PreservedTrackSetFragment {
      // Stays null when "consolidationDate" never appears in the object.
      var consolidationDate: Date? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Date is a custom scalar, so parsing goes through the adapter that customScalarAdapters
          // holds for com.galvoto.type.Date.
          0 -> consolidationDate =
              customScalarAdapters.responseAdapterFor<Date>(customScalar = com.galvoto.type.Date.type).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.PreservedTrackSetFragment(
        consolidationDate = consolidationDate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.PreservedTrackSetFragment
    ) {
      writer.name("consolidationDate")
      // Uses the same lookup as fromJson, so written dates take whatever format the registered
      // Date adapter produces.
      customScalarAdapters.responseAdapterFor<Date>(customScalar =
          com.galvoto.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.consolidationDate)
    }
  }
}
