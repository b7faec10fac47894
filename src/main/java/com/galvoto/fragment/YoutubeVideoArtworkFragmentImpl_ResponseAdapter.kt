/*
 * Converts between a JSON object and YoutubeVideoArtworkFragment in both directions. fromJson
 * matches each field name against RESPONSE_NAMES and reads a nullable string. toJson writes the
 * same five names in a fixed order. The video adapter calls both methods on the object that also
 * holds __typename, so these fields sit beside __typename rather than in a nested object.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object YoutubeVideoArtworkFragmentImpl_ResponseAdapter {
  object YoutubeVideoArtworkFragment : Adapter<com.galvoto.fragment.YoutubeVideoArtworkFragment> {
    /**
     * Each name's position is the index that selectName returns, so reordering this list means
     * reordering the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("defaultQuality", "highQuality",
        "mediumQuality", "maxQuality", "standardQuality")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.YoutubeVideoArtworkFragment {
      // Each field starts as null and stays null if its name never appears, so a missing key gives
      // the same result as an explicit JSON null.
      var defaultQuality: String? = null
      var highQuality: String? = null
      var mediumQuality: String? = null
      var maxQuality: String? = null
      var standardQuality: String? = null

      while (true) {
        // Any result outside 0 to 4 ends the loop, and the object is built from what was read so
        // far.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> defaultQuality = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> highQuality = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> mediumQuality = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> maxQuality = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> standardQuality = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvoto.fragment.YoutubeVideoArtworkFragment(
        defaultQuality = defaultQuality,
        highQuality = highQuality,
        mediumQuality = mediumQuality,
        maxQuality = maxQuality,
        standardQuality = standardQuality
      )
    }

    /**
     * Always writes all five names, with null for absent values, so reading the output back gives
     * an equal object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.YoutubeVideoArtworkFragment
    ) {
      writer.name("defaultQuality")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultQuality)

      writer.name("highQuality")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.highQuality)

      writer.name("mediumQuality")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediumQuality)

      writer.name("maxQuality")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.maxQuality)

      writer.name("standardQuality")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.standardQuality)
    }
  }
}
