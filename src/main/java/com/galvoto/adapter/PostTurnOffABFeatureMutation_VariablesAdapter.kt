/*
 * Writes PostTurnOffABFeatureMutation's single "feature" variable through
 * AbFeature_ResponseAdapter. The read direction throws IllegalStateException.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostTurnOffABFeatureMutation
import com.galvoto.type.adapter.AbFeature_ResponseAdapter

object PostTurnOffABFeatureMutation_VariablesAdapter : Adapter<PostTurnOffABFeatureMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostTurnOffABFeatureMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Adds one pair to an object the caller has opened. The JSON has the same shape as
   * PostTurnOnABFeatureMutation's variables.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostTurnOffABFeatureMutation,
  ) {
    writer.name("feature")
    // How the feature value appears in JSON is decided by AbFeature_ResponseAdapter.toJson.
    AbFeature_ResponseAdapter.toJson(writer, customScalarAdapters, value.feature)
  }
}
