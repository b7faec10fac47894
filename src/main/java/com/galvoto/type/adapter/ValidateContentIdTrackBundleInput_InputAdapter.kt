/*
 * Writes the two audio parts of a content-ID bundle, stream and wav, each as a nested object
 * produced by AudioFileInput_InputAdapter. Both fields use the same adapter chain: present()
 * unwraps the Optional, nullable() turns a null file into JSON null, and obj() wraps the nested
 * fields in braces. A field left Absent is omitted, and decoding is not supported and throws.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.galvoto.type.ValidateContentIdTrackBundleInput

object ValidateContentIdTrackBundleInput_InputAdapter :
    Adapter<ValidateContentIdTrackBundleInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidateContentIdTrackBundleInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ValidateContentIdTrackBundleInput
  ) {
    if (value.stream is Optional.Present) {
      writer.name("stream")
      AudioFileInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.stream)
    }
    if (value.wav is Optional.Present) {
      writer.name("wav")
      AudioFileInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.wav)
    }
  }
}
