/*
 * Reads and writes BinaryFragment JSON with one adapter per field: strings go through
 * NullableStringAdapter, size and timestamp are nullable longs, and type goes through the FileType
 * enum adapter. fromJson and toJson share RESPONSE_NAMES, and its order fixes both the selectName
 * case numbers and the order in which fields are written.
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

object BinaryFragmentImpl_ResponseAdapter {
  object BinaryFragment : Adapter<com.galvoto.fragment.BinaryFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.BinaryFragment {
      // Every field starts null and stays null when the JSON omits it, so a partial object still
      // decodes.
      var assetId: String? = null
      var name: String? = null
      var url: String? = null
      var signedUrl: String? = null
      var size: Long? = null
      var type: FileType? = null
      var contentType: String? = null
      var extension: String? = null
      var timestamp: Long? = null

      while (true) {
        // The index comes from RESPONSE_NAMES, so reordering that list without renumbering these
        // cases would store values in the wrong fields. When the object's fields run out the index
        // is -1, which breaks the loop. When a caller has rewound the reader, as
        // BinaryAssetFragment's File adapter does, this loop reads from the start of the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> assetId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> signedUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() maps a JSON null to null instead of failing the Long read.
          4 -> size = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> type = FileType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          6 -> contentType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> extension = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> timestamp = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvoto.fragment.BinaryFragment(
        assetId = assetId,
        name = name,
        url = url,
        signedUrl = signedUrl,
        size = size,
        type = type,
        contentType = contentType,
        extension = extension,
        timestamp = timestamp,
      )
    }

    /**
     * Emits all nine names even when their values are null, so null fields appear as JSON nulls
     * rather than being left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.BinaryFragment,
    ) {
      writer.name("assetId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.assetId)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("signedUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.signedUrl)

      writer.name("size")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.size)

      writer.name("type")
      FileType_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.type)

      writer.name("contentType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentType)

      writer.name("extension")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.extension)

      writer.name("timestamp")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.timestamp)
    }

    /**
     * This order must match the case numbers in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "assetId",
      "name",
      "url",
      "signedUrl",
      "size",
      "type",
      "contentType",
      "extension",
      "timestamp",
    )
  }
}
