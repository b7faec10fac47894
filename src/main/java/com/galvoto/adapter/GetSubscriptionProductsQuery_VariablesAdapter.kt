/*
 * Writes the optional audienceGroup variable of GetSubscriptionProductsQuery to Apollo request
 * JSON. The variable is written only when it is Optional.Present. fromJson always throws.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.galvoto.GetSubscriptionProductsQuery
import com.galvoto.type.adapter.AudienceGroup_ResponseAdapter

object GetSubscriptionProductsQuery_VariablesAdapter : Adapter<GetSubscriptionProductsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubscriptionProductsQuery {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetSubscriptionProductsQuery,
  ) {
    // When the value is Optional.Absent, nothing is written at all, so the variables object may
    // end up empty.
    if (value.audienceGroup is Optional.Present) {
      writer.name("audienceGroup")
      // present() unwraps the Optional before AudienceGroup_ResponseAdapter writes the value. No
      // nullable() wrapper is used here, unlike the filter variables elsewhere in this package.
      AudienceGroup_ResponseAdapter.present().toJson(writer, customScalarAdapters, value.audienceGroup)
    }
  }
}
