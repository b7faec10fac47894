/*
 * Converts ArtworkFileUrlFragment to and from JSON. fromJson collects recognised keys into locals
 * in whatever order they arrive, then builds the data class; toJson writes all seven keys in a
 * fixed order. Neither method opens or closes the JSON object, so the caller must do that.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object ArtworkFileUrlFragmentImpl_ResponseAdapter {
  object ArtworkFileUrlFragment : Adapter<com.galvoto.fragment.ArtworkFileUrlFragment> {
    /**
     * Each name's position is the index selectName returns, and the branches in fromJson are
     * numbered to match, so reordering this list means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "assetId",
      "signedUrl",
      "contentType",
      "name",
      "width",
      "height",
      "url"
    )

    /**
     * Example: keys url "x" then width 640 give indexes 6 and 4, so url and width are set and the
     * other five fields stay null; a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ArtworkFileUrlFragment {
      var assetId: String? = null
      var signedUrl: String? = null
      var contentType: String? = null
      var name: String? = null
      var width: Long? = null
      var height: Long? = null
      var url: String? = null
      // The loop ends on any selectName result outside 0 to 6.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> assetId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> signedUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> contentType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> width = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> height = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If no url key was read, url is still null here and the !! throws a NullPointerException.
      return com.galvoto.fragment.ArtworkFileUrlFragment(
        assetId = assetId,
        signedUrl = signedUrl,
        contentType = contentType,
        name = name,
        width = width,
        height = height,
        url = url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ArtworkFileUrlFragment
    ) {
      // Null values are still written, as JSON null, so every key always appears in the output.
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
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
