/*
 * Converts FileFragment to and from JSON. fromJson fills five nullable locals from named fields in
 * any order and passes them straight to the constructor. toJson writes the fields back in
 * RESPONSE_NAMES order without opening or closing the enclosing object.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.galvoto.type.FileType
import com.galvoto.type.adapter.FileType_ResponseAdapter

object FileFragmentImpl_ResponseAdapter {
  object FileFragment : Adapter<com.galvoto.fragment.FileFragment> {
    /**
     * The position of each name is its selectName index, so "size" is 2 and "contentType" is 4.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "url", "size", "type", "contentType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.FileFragment {
      var name: String? = null
      var url: String? = null
      var size: Long? = null
      var type: FileType? = null
      var contentType: String? = null
      // Results other than 0 to 4 end the loop. Since every field is optional, an empty object
      // yields a FileFragment of all nulls.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // LongAdapter is wrapped in nullable() so that a JSON null size stays null instead of
          // failing the Long read.
          2 -> size = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> type = FileType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          4 -> contentType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // There is no !! here, so unlike the other fragments, missing fields never throw at
      // construction.
      return com.galvoto.fragment.FileFragment(
        name = name,
        url = url,
        size = size,
        type = type,
        contentType = contentType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.FileFragment
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("size")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.size)
      writer.name("type")
      FileType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.type)
      writer.name("contentType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentType)
    }
  }
}
