/*
 * Reads and writes a segment's start and end as nullable integers. The segment list adapters call
 * it after rewinding, so it reads from the same object that held __typename.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object RsMatchSegmentFragmentImpl_ResponseAdapter {
  public object RsMatchSegmentFragment : Adapter<com.galvoto.fragment.RsMatchSegmentFragment> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "start",
      "end"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.RsMatchSegmentFragment {
      var _start: Int? = null
      var _end: Int? = null
      // Both fields are optional: a missing key leaves its local null, and the loop ends once
      // selectName returns anything other than 0 or 1.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _start = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _end = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.RsMatchSegmentFragment(
        start = _start,
        end = _end
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.RsMatchSegmentFragment
    ) {
      // Null values are written as JSON null, so both keys always appear in the output.
      writer.name("start")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.start)
      writer.name("end")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.end)
    }
  }
}
