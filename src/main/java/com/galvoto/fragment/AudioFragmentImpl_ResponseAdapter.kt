/*
 * Converts the audio fragment between its JSON form and the AudioFragment data class. fromJson
 * collects eleven nullable fields by name and builds the object once no listed name remains, and
 * toJson writes the same eleven fields back in a fixed order. Both methods and RESPONSE_NAMES
 * share one field order. Every field goes through a null-tolerant adapter, so a JSON null or a
 * missing key gives a Kotlin null.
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

object AudioFragmentImpl_ResponseAdapter {
  object AudioFragment : Adapter<com.galvoto.fragment.AudioFragment> {
    /**
     * The position of each name is its branch number in fromJson, so reordering or inserting a
     * name means renumbering the when branches; for example "size" sits at index 4 and is read by
     * the Long adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "assetId",
      "name",
      "url",
      "signedUrl",
      "size",
      "type",
      "contentType",
      "duration",
      "extension",
      "timestamp",
      "encode"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.AudioFragment {
      // Each local starts null, so a key absent from the JSON leaves the matching property null in
      // the built object.
      var assetId: String? = null
      var name: String? = null
      var url: String? = null
      var signedUrl: String? = null
      var size: Long? = null
      var type: FileType? = null
      var contentType: String? = null
      var duration: Long? = null
      var extension: String? = null
      var timestamp: Long? = null
      var encode: String? = null
      while (true) {
        // selectName gives the index of the next matching name; any result outside 0 to 10 ends
        // the loop, after which the collected values are assembled.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> assetId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> signedUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> size = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          // The enum is read through FileType_ResponseAdapter wrapped by nullable(), so a JSON
          // null yields null instead of reaching the enum adapter.
          5 -> type = FileType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> contentType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> duration = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          8 -> extension = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> timestamp = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          10 -> encode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.AudioFragment(
        assetId = assetId,
        name = name,
        url = url,
        signedUrl = signedUrl,
        size = size,
        type = type,
        contentType = contentType,
        duration = duration,
        extension = extension,
        timestamp = timestamp,
        encode = encode
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.AudioFragment
    ) {
      // Every field is written, nulls included, in the same order as RESPONSE_NAMES, so running
      // fromJson on this output finds all eleven names.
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
      FileType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("contentType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentType)
      writer.name("duration")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.duration)
      writer.name("extension")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.extension)
      writer.name("timestamp")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.timestamp)
      writer.name("encode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.encode)
    }
  }
}
