/*
 * Serializes the variables of PostAttachVideoToTrackIDMutation into request JSON as two string
 * fields, trackID and then videoID. Reading them back is refused by throwing
 * IllegalStateException.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostAttachVideoToTrackIDMutation

object PostAttachVideoToTrackIDMutation_VariablesAdapter : Adapter<PostAttachVideoToTrackIDMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostAttachVideoToTrackIDMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes only name/value pairs and never calls beginObject or endObject, so the caller must
   * already have a JSON object open on writer. Both values must be non-null Strings, because
   * StringAdapter writes them.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostAttachVideoToTrackIDMutation,
  ) {
    writer.name("trackID")
    StringAdapter.toJson(writer, customScalarAdapters, value.trackID)
    writer.name("videoID")
    StringAdapter.toJson(writer, customScalarAdapters, value.videoID)
  }
}
