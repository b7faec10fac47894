/*
 * Converts the JSON data of PostDetachVideoFromTrackIDMutation to and from its Data class, which
 * carries one nullable string, detachItemFromVideo. Reading goes field by field through
 * RESPONSE_NAMES; writing emits that one field.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostDetachVideoFromTrackIDMutation

/**
 * @see com.galvoto.PostDetachVideoFromTrackIDMutation
 */
object PostDetachVideoFromTrackIDMutation_ResponseAdapter {

  /**
   * @see com.galvoto.PostDetachVideoFromTrackIDMutation.Data
   */
  object Data : Adapter<PostDetachVideoFromTrackIDMutation.Data> {
    /**
     * selectName reports the position in this list, so branch 0 in fromJson depends on
     * detachItemFromVideo staying first.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "detachItemFromVideo"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostDetachVideoFromTrackIDMutation.Data {
      var detachItemFromVideo: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> detachItemFromVideo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostDetachVideoFromTrackIDMutation.Data(
        detachItemFromVideo = detachItemFromVideo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: PostDetachVideoFromTrackIDMutation.Data) {
      // Only the name and its value are written here; opening and closing the enclosing JSON
      // object is up to the caller.
      writer.name("detachItemFromVideo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.detachItemFromVideo)
    }
  }
}
