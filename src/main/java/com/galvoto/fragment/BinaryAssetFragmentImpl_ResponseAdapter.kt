/*
 * Converts BinaryAssetFragment values to and from JSON field by field, with a nested File adapter
 * that reads one JSON object twice: once for its __typename, and again, after rewinding, through
 * BinaryFragmentImpl_ResponseAdapter for the binary fields. The outer adapter accepts fields in
 * whatever order they arrive, matching them against RESPONSE_NAMES, and writes them back in that
 * list's order. Custom scalars such as created are looked up through the CustomScalarAdapters
 * passed into every call.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.type.AssetStatus
import com.galvoto.type.Status
import com.galvoto.type.adapter.AssetStatus_ResponseAdapter
import com.galvoto.type.adapter.Status_ResponseAdapter
import java.util.Date

object BinaryAssetFragmentImpl_ResponseAdapter {
  object BinaryAssetFragment : Adapter<com.galvoto.fragment.BinaryAssetFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.BinaryAssetFragment {
      var id: String? = null
      var file: com.galvoto.fragment.BinaryAssetFragment.File? = null
      var status: Status? = null
      var error: String? = null
      var created: Date? = null
      var assetStatus: AssetStatus? = null
      while (true) {
        // selectName returns the field's position in RESPONSE_NAMES, so the case numbers must stay
        // aligned with that list. A field missing from the JSON leaves its variable null, and a
        // repeated field keeps its last value. At the end of the object the call returns -1, which
        // reaches the else branch. For example, {"status":…,"id":"a1"} yields 2, then 0, then -1.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so that File can rewind over it, and nullable()
          // turns a JSON null into a null file.
          1 -> file = File.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> status = Status_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> error = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Date is a custom scalar, so its conversion comes from the adapter registered for
          // com.galvoto.type.Date.type.
          4 -> created = customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          5 -> assetStatus = AssetStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.BinaryAssetFragment(
        id = id,
        file = file,
        status = status,
        error = error,
        created = created,
        assetStatus = assetStatus
      )
    }

    /**
     * Writes every field, nulls included, in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.BinaryAssetFragment) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("file")
      File.obj(true).nullable().toJson(writer, customScalarAdapters, value.file)
      writer.name("status")
      Status_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("error")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.error)
      writer.name("created")
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.created)
      writer.name("assetStatus")
      AssetStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.assetStatus)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "file", "status", "error", "created", "assetStatus")
  }

  object File : Adapter<com.galvoto.fragment.BinaryAssetFragment.File> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.BinaryAssetFragment.File {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the buffered object, so the binary fragment adapter sees the
      // fields this loop passed over.
      reader.rewind()
      val binaryFragment = BinaryFragmentImpl_ResponseAdapter.BinaryFragment.fromJson(reader, customScalarAdapters)

      // __typename!! throws if the object carried no __typename.
      return com.galvoto.fragment.BinaryAssetFragment.File(
        __typename = __typename!!,
        binaryFragment = binaryFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.BinaryAssetFragment.File) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Binary fields are written into the same object as __typename, which flattens the fragment
      // the same way fromJson reads it.
      BinaryFragmentImpl_ResponseAdapter.BinaryFragment.toJson(writer, customScalarAdapters, value.binaryFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
