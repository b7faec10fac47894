/*
 * Reads and writes ArtworkFileFragment as a flat JSON object in which every field is optional.
 * fromJson gathers the nine fields by key and builds the data class. toJson writes them back in a
 * fixed order.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

public object ArtworkFileFragmentImpl_ResponseAdapter {
  public object ArtworkFileFragment : Adapter<com.galvoto.fragment.ArtworkFileFragment> {
    /**
     * The position of each name here is the index that fromJson's when branches match on, so the
     * two must stay in step.
     */
    public val RESPONSE_NAMES: List<String> = listOf("small", "large", "extraLarge", "assetId",
        "signedUrl", "contentType", "name", "width", "height")

    /**
     * None of these fields are forced with `!!`, so a missing key leaves its field null instead of
     * throwing. For example, {"small":"a"} gives small = "a" and all eight other fields null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ArtworkFileFragment {
      var small: String? = null
      var large: String? = null
      var extraLarge: String? = null
      var assetId: String? = null
      var signedUrl: String? = null
      var contentType: String? = null
      var name: String? = null
      var width: Long? = null
      var height: Long? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> small = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> large = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> extraLarge = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> assetId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> signedUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> contentType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // LongAdapter reads the numeric value, and nullable() lets a JSON null come through as a
          // null Long.
          7 -> width = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          8 -> height = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The deprecated signedUrl is still passed through, so reading and then writing keeps it
      // unchanged.
      return com.galvoto.fragment.ArtworkFileFragment(
        small = small,
        large = large,
        extraLarge = extraLarge,
        assetId = assetId,
        signedUrl = signedUrl,
        contentType = contentType,
        name = name,
        width = width,
        height = height
      )
    }

    /**
     * Every key is always written, including null ones, so the output never leaves a field out.
     * The enclosing braces are not written here.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ArtworkFileFragment,
    ) {
      writer.name("small")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.small)
      writer.name("large")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.large)
      writer.name("extraLarge")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.extraLarge)
      writer.name("assetId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.assetId)
      writer.name("signedUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.signedUrl)
      writer.name("contentType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentType)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("width")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.width)
      writer.name("height")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.height)
    }
  }
}
