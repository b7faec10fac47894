/*
 * Reads and writes the label fragment, which holds a single required string, name. The artist
 * adapter's Label calls it after a rewind, so it reads the same JSON object that Label has already
 * scanned.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContentIdLabelFragmentImpl_ResponseAdapter {
  object ContentIdLabelFragment : Adapter<com.galvoto.fragment.ContentIdLabelFragment> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.ContentIdLabelFragment {
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->  _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If no name key was read, !! throws NullPointerException, so a label object without name
      // fails to parse.
      return com.galvoto.fragment.ContentIdLabelFragment(
        name = _name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.ContentIdLabelFragment) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
