/*
 * Writes the one variable of PostRecordSubscriptionFromGoogleMutation,
 * "googleInitialSubscriptionPurchase", as a nested object filled by
 * GoogleInitialSubscriptionPurchaseInput_InputAdapter. Reading is rejected with an
 * IllegalStateException.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.PostRecordSubscriptionFromGoogleMutation
import com.galvoto.type.adapter.GoogleInitialSubscriptionPurchaseInput_InputAdapter

object PostRecordSubscriptionFromGoogleMutation_VariablesAdapter : Adapter<PostRecordSubscriptionFromGoogleMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostRecordSubscriptionFromGoogleMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Only one name/value pair is written, so the writer must already be inside the variables
   * object, which the caller closes.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostRecordSubscriptionFromGoogleMutation,
  ) {
    writer.name("googleInitialSubscriptionPurchase")
    // obj() writes the opening and closing braces of the nested object; the inner adapter writes
    // its fields between them.
    GoogleInitialSubscriptionPurchaseInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.googleInitialSubscriptionPurchase)
  }
}
