/*
 * Converts the image asset fragment to and from JSON through two adapters, one for the asset's own
 * fields and one for its nested file object. The file adapter reads __typename, rewinds, and hands
 * the same object to the image fragment adapter, so both parts come from one JSON object; toJson
 * writes them back into one object in the same way.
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

public object ImageAssetFragmentImpl_ResponseAdapter {
  /**
   * @nodoc
   */
  public object ImageAssetFragment : Adapter<com.galvoto.fragment.ImageAssetFragment> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ImageAssetFragment {
      // Each local starts as null, so any field missing from the JSON reaches the constructor as
      // null rather than failing.
      var _id: String? = null
      var _file: com.galvoto.fragment.ImageAssetFragment.File? = null
      var _status: Status? = null
      var _error: String? = null
      var _created: Date? = null
      var _assetStatus: AssetStatus? = null
      while (true) {
        // selectName returns the position of the matched name in RESPONSE_NAMES, so the when
        // branches and that list must stay in the same order; for example, a created key yields 4.
        // Any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested file object, which is what allows File.fromJson to rewind
          // and read it a second time.
          1 -> _file = File.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          2 -> _status = Status_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _error = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The Date adapter is looked up from the adapters passed in at read time, so the caller
          // must have registered one for this scalar that yields java.util.Date.
          4 -> _created = customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type)
              .nullable().fromJson(reader, customScalarAdapters)
          5 -> _assetStatus = AssetStatus_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ImageAssetFragment(_id, _file,
          _status, _error,
          _created, _assetStatus)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ImageAssetFragment,
    ) {
      // Only names and values are written here; the surrounding object braces are left to the
      // caller, the same way obj supplies them for File below.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("file")
      File.obj(true).nullable().toJson(writer, customScalarAdapters, value.file)
      writer.name("status")
      Status_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("error")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.error)
      writer.name("created")
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable()
          .toJson(writer, customScalarAdapters, value.created)
      writer.name("assetStatus")
      AssetStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.assetStatus)
    }

    public val RESPONSE_NAMES: List<String> = listOf("id", "file", "status", "error", "created",
        "assetStatus")
  }

  /**
   * @nodoc
   */
  public object File : Adapter<com.galvoto.fragment.ImageAssetFragment.File> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ImageAssetFragment.File {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again as the image fragment
      reader.rewind()
      val imageFragment = ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader,
          customScalarAdapters)
      // The !! makes a file object without __typename throw here instead of building a File.
      return com.galvoto.fragment.ImageAssetFragment.File(
        __typename = __typename!!,
        imageFragment = imageFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ImageAssetFragment.File,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters,
          value.imageFragment)
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
