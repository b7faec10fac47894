/*
 * Writes PostTurnOnABFeatureMutation's single "feature" variable through
 * AbFeature_ResponseAdapter. fromJson throws instead of reading.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostTurnOnABFeatureMutation
import com.galvoto.type.adapter.AbFeature_ResponseAdapter

object PostTurnOnABFeatureMutation_VariablesAdapter : Adapter<PostTurnOnABFeatureMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostTurnOnABFeatureMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes one pair into an object that is already open. The output has the same shape as
   * PostTurnOffABFeatureMutation's variables.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostTurnOnABFeatureMutation,
  ) {
    writer.name("feature")
    // The value's JSON form comes entirely from AbFeature_ResponseAdapter.toJson.
    AbFeature_ResponseAdapter.toJson(writer, customScalarAdapters, value.feature)
  }
}
