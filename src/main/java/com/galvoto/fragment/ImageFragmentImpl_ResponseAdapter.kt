/*
 * Converts the image fragment to and from JSON through a single adapter object. fromJson reads the
 * fourteen fields in any order by matching names against RESPONSE_NAMES and builds the data class
 * at the end. toJson writes all fourteen in list order, nulls included. The asset adapter's File
 * adapter calls fromJson after rewinding, and calls toJson inside the same file object that holds
 * __typename.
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

public object ImageFragmentImpl_ResponseAdapter {
  /**
   * @nodoc
   */
  public object ImageFragment : Adapter<com.galvoto.fragment.ImageFragment> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ImageFragment {
      // All locals start as null, so a field absent from the JSON is passed to the constructor as
      // null; a name seen twice keeps its last value.
      var _small: String? = null
      var _medium: String? = null
      var _large: String? = null
      var _extraLarge: String? = null
      var _keepAspectRatio: String? = null
      var _name: String? = null
      var _url: String? = null
      var _width: Long? = null
      var _height: Long? = null
      var _size: Long? = null
      var _type: FileType? = null
      var _contentType: String? = null
      var _assetId: String? = null
      var _extension: String? = null
      while (true) {
        // The index is the name's position in RESPONSE_NAMES; for example, width gives 7 and
        // extension gives 13. Reordering that list without reordering these branches would store
        // values in the wrong fields. Any index outside 0 to 13 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _small = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _medium = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _large = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _extraLarge = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _keepAspectRatio = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // width, height and size go through LongAdapter, so the JSON numbers are read as 64-bit
          // Long values, and nullable() lets a JSON null pass through as null.
          7 -> _width = LongAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          8 -> _height = LongAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          9 -> _size = LongAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // type is read by the generated FileType adapter, which is wrapped so that a JSON null
          // gives a null FileType.
          10 -> _type = FileType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          11 -> _contentType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _assetId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _extension = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The arguments are positional, so their order must match the constructor in ImageFragment,
      // which uses the same field order as RESPONSE_NAMES.
      return com.galvoto.fragment.ImageFragment(_small, _medium, _large, _extraLarge, _keepAspectRatio, _name, _url,
          _width, _height, _size, _type, _contentType, _assetId, _extension)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ImageFragment,
    ) {
      // Every name is written even when its value is null, and no beginObject or endObject call
      // appears here. These fields therefore land in whatever object the caller has open, which
      // for File.toJson is the object that already holds __typename.
      writer.name("small")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.small)
      writer.name("medium")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.medium)
      writer.name("large")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.large)
      writer.name("extraLarge")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.extraLarge)
      writer.name("keepAspectRatio")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.keepAspectRatio)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("width")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.width)
      writer.name("height")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.height)
      writer.name("size")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.size)
      writer.name("type")
      FileType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("contentType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentType)
      writer.name("assetId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.assetId)
      writer.name("extension")
      // The backticks only quote the Kotlin property name; the JSON key written is plain
      // extension.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.`extension`)
    }

    public val RESPONSE_NAMES: List<String> = listOf("small", "medium", "large", "extraLarge",
        "keepAspectRatio", "name", "url", "width", "height", "size", "type", "contentType", "assetId",
        "extension")
  }
}
