/*
 * Reads and writes ArtworkFragment as JSON. fromJson loops over the keys the reader yields, stores
 * each known one in a matching local, and constructs the fragment after the loop; toJson emits all
 * eleven keys in list order. Beginning and ending the enclosing JSON object is left to the caller.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object ArtworkFragmentImpl_ResponseAdapter {
  object ArtworkFragment : Adapter<com.galvoto.fragment.ArtworkFragment> {
    /**
     * The when in fromJson maps each index that selectName returns to the name at that position
     * here, so this list and the branch numbers must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "small",
      "medium",
      "large",
      "extraLarge",
      "keepAspectRatio",
      "assetId",
      "contentType",
      "name",
      "size",
      "width",
      "height"
    )

    /**
     * Unlike the adapter with a required url, no field here is required, so a reader that yields
     * no known keys still produces a fragment with all eleven fields null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ArtworkFragment {
      var small: String? = null
      var medium: String? = null
      var large: String? = null
      var extraLarge: String? = null
      var keepAspectRatio: String? = null
      var assetId: String? = null
      var contentType: String? = null
      var name: String? = null
      var size: Long? = null
      var width: Long? = null
      var height: Long? = null
      // Example: keys height 480 then small "a" select 10 then 0; size, width and the other
      // strings stay null, and a later duplicate of small would replace "a".
      while (true) {
        // Any result outside 0 to 10 breaks out of the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> small = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> medium = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> large = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> extraLarge = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> keepAspectRatio = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> assetId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> contentType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The nullable wrapper turns a JSON null for size, width or height into a Kotlin null
          // instead of passing it to LongAdapter.
          8 -> size = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          9 -> width = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          10 -> height = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ArtworkFragment(
        small = small,
        medium = medium,
        large = large,
        extraLarge = extraLarge,
        keepAspectRatio = keepAspectRatio,
        assetId = assetId,
        contentType = contentType,
        name = name,
        size = size,
        width = width,
        height = height
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ArtworkFragment
    ) {
      // Keys are written even for null values, which appear as JSON null, so the output always
      // carries all eleven keys.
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
      writer.name("assetId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.assetId)
      writer.name("contentType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentType)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("size")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.size)
      writer.name("width")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.width)
      writer.name("height")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.height)
    }
  }
}
