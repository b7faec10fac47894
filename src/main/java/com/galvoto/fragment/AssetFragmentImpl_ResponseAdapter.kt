/*
 * Converts AssetFragment values to and from GraphQL response JSON. The AssetFragment adapter reads
 * fields by name into nullable locals, then builds the data class. Its file field is handed to the
 * File adapter, wrapped so the nested object is buffered and may be null. The File adapter reads
 * __typename, rewinds that buffered object and passes it whole to the FileFragment adapter, so
 * both read the same fields. Writing mirrors reading and emits fields in the fixed order id, file,
 * status, error.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.Status
import com.galvoto.type.adapter.Status_ResponseAdapter

object AssetFragmentImpl_ResponseAdapter {
  object AssetFragment : Adapter<com.galvoto.fragment.AssetFragment> {
    /**
     * The order fixes the index selectName returns, so id is 0 and error is 3, matching the when
     * branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "file", "status", "error")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.AssetFragment {
      var id: String? = null
      var file: com.galvoto.fragment.AssetFragment.File? = null
      var status: Status? = null
      var error: String? = null
      // Loops until selectName yields an index outside this list, which ends the object; fields
      // absent from the JSON stay null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so the File adapter can rewind it, and nullable()
          // turns a JSON null into a null file.
          1 -> file = AssetFragmentImpl_ResponseAdapter.File.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> status = Status_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> error = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.AssetFragment(
        id = id,
        file = file,
        status = status,
        error = error
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.AssetFragment
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("file")
      AssetFragmentImpl_ResponseAdapter.File.obj(true).nullable().toJson(writer, customScalarAdapters, value.file)
      writer.name("status")
      Status_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("error")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.error)
    }
  }

  object File : Adapter<com.galvoto.fragment.AssetFragment.File> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.AssetFragment.File {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds to the start of the buffered file object so FileFragment parsing sees every field,
      // including the __typename already read.
      reader.rewind()
      val fileFragment:
          FileFragment = FileFragmentImpl_ResponseAdapter.FileFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.AssetFragment.File(
        __typename = __typename!!,
        fileFragment = fileFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.AssetFragment.File
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes FileFragment's fields into the same object right after __typename, with no nested
      // wrapper.
      FileFragmentImpl_ResponseAdapter.FileFragment.toJson(writer, customScalarAdapters, value.fileFragment)
    }
  }
}
