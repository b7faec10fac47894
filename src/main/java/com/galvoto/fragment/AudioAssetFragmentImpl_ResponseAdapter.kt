/*
 * Converts JSON to and from AudioAssetFragment and its nested AudioAssetFragment.File.
 * AudioFragment.fromJson reads field names into nullable locals, sends "file" to File through a
 * buffered, nullable wrapper, and builds the data class when the loop ends. File reads __typename,
 * rewinds that buffered object and hands it to AudioFragmentImpl_ResponseAdapter, so one JSON
 * object yields both the type name and the nested audio fields. Each toJson writes the same names
 * in RESPONSE_NAMES order.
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

object AudioAssetFragmentImpl_ResponseAdapter {
  object AudioAssetFragment : Adapter<com.galvoto.fragment.AudioAssetFragment> {
    /**
     * A name's position in this list is the index selectName returns, so this list and the when
     * branches in fromJson must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "file",
        "status",
        "error",
        "created",
        "signedUrl",
        "assetStatus"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.AudioAssetFragment {
      // Every local starts null, so a field missing from the JSON stays null in the result; e.g.
      // {"id":"a1"} gives id "a1" and six null properties.
      var _id: String? = null
      var _file: com.galvoto.fragment.AudioAssetFragment.File? = null
      var _status: Status? = null
      var _error: String? = null
      var _created: Date? = null
      var _signedUrl: String? = null
      var _assetStatus: AssetStatus? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so File.fromJson can rewind it, and nullable()
          // returns null for a JSON null without calling File.
          1 -> _file = File.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _status = Status_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _error = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Date has no built-in adapter. The one registered in customScalarAdapters under
          // com.galvoto.type.Date.type does the conversion.
          4 -> _created = customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          5 -> _signedUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _assetStatus = AssetStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.AudioAssetFragment(
        id = _id,
        file = _file,
        status = _status,
        error = _error,
        created = _created,
        signedUrl = _signedUrl,
        assetStatus = _assetStatus
      )
    }

    /**
     * Every property is written, null ones as JSON null; opening and closing the surrounding
     * object is not done here.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.AudioAssetFragment
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("file")
      File.obj(true).nullable().toJson(writer, customScalarAdapters, value.file)
      writer.name("status")
      Status_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("error")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.error)
      writer.name("created")
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer,
          customScalarAdapters, value.created)
      writer.name("signedUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.signedUrl)
      writer.name("assetStatus")
      AssetStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.assetStatus)
    }
  }

  object File : Adapter<com.galvoto.fragment.AudioAssetFragment.File> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.AudioAssetFragment.File {
      // If __typename is absent, the !! in the constructor call throws, and it does so only after
      // the rewind and the nested parse have already run.
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter does not accept a JSON null, so __typename must be a string.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object to parse the embedded AudioFragment fields
      reader.rewind()
      // The rewind relies on the buffering set up by obj(true); the nested result is kept as
      // audioFragment beside the type name.
      val audioFragment =
          AudioFragmentImpl_ResponseAdapter.AudioFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.AudioAssetFragment.File(
        __typename = __typename!!,
        audioFragment = audioFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.AudioAssetFragment.File
    ) {
      // The type name and the AudioFragment fields go into one flat object, matching how fromJson
      // reads both from that same object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AudioFragmentImpl_ResponseAdapter.AudioFragment.toJson(writer, customScalarAdapters,
          value.audioFragment)
    }
  }
}
