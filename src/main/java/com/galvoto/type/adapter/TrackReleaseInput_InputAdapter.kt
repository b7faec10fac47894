/*
 * Serializes a TrackReleaseInput by writing albumName, releaseDuration and spotifyId, in that
 * order, as name/value pairs of a GraphQL input object. Each pair is written only when its
 * Optional is Present, so if all three are Optional.Absent the object has no keys at all, and
 * Present(null) gives an explicit null. fromJson throws because this type is never read back from
 * a response.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.galvoto.type.TrackReleaseInput

object TrackReleaseInput_InputAdapter : Adapter<TrackReleaseInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackReleaseInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TrackReleaseInput
  ) {
    if (value.albumName is Optional.Present) {
      writer.name("albumName")
      NullableStringAdapter.present()
          .toJson(writer, customScalarAdapters, value.albumName)
    }
    if (value.releaseDuration is Optional.Present) {
      writer.name("releaseDuration")
      NullableIntAdapter.present()
          .toJson(writer, customScalarAdapters, value.releaseDuration)
    }
    if (value.spotifyId is Optional.Present) {
      writer.name("spotifyId")
      NullableStringAdapter.present()
          .toJson(writer, customScalarAdapters, value.spotifyId)
    }
  }
}
