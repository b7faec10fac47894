/*
 * Converts the asset-update mutation's JSON response to and from its Kotlin model. Data reads the
 * upload field through a buffered, nullable wrapper around Upload. Upload takes __typename,
 * rewinds the same object and hands it to the asset fragment adapter, which reads the remaining
 * fields. On writing, Upload emits __typename and the fragment then adds its own fields into the
 * object the wrapper began.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.AssetUpdateMutation
import com.galvoto.fragment.AssetFragmentImpl_ResponseAdapter

public object AssetUpdateMutation_ResponseAdapter {
  public object Data : Adapter<AssetUpdateMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("upload")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AssetUpdateMutation.Data {
      var _upload: AssetUpdateMutation.Upload? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The buffering from obj(true) is what allows the rewind inside Upload.fromJson, and
          // nullable() maps a JSON null upload to null.
          0 -> _upload = Upload.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return AssetUpdateMutation.Data(
        upload = _upload
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AssetUpdateMutation.Data,
    ) {
      writer.name("upload")
      Upload.obj(true).nullable().toJson(writer, customScalarAdapters, value.upload)
    }
  }

  public object Upload : Adapter<AssetUpdateMutation.Upload> {
    /**
     * Only __typename is matched here; the asset fields are left for AssetFragment to read after
     * the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AssetUpdateMutation.Upload {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      val assetFragment0 =
          AssetFragmentImpl_ResponseAdapter.AssetFragment.fromJson(reader, customScalarAdapters)
      // The !! throws when the object has no __typename, which fails the whole upload parse.
      return AssetUpdateMutation.Upload(
        __typename = __typename!!,
        assetFragment = assetFragment0
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AssetUpdateMutation.Upload,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No object is begun or ended here; the fragment's fields go into the object that obj opened
      // around this adapter.
      AssetFragmentImpl_ResponseAdapter.AssetFragment.toJson(writer, customScalarAdapters,
          value.assetFragment)
    }
  }
}
