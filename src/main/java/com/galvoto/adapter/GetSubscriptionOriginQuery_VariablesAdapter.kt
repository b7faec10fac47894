/*
 * Serializes the audienceGroup variable of GetSubscriptionOriginQuery into Apollo request JSON.
 * fromJson always throws.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.GetSubscriptionOriginQuery
import com.galvoto.type.adapter.AudienceGroup_ResponseAdapter

object GetSubscriptionOriginQuery_VariablesAdapter : Adapter<GetSubscriptionOriginQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubscriptionOriginQuery {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetSubscriptionOriginQuery,
  ) {
    writer.name("audienceGroup")
    // The value is handed to AudienceGroup_ResponseAdapter, so its JSON form is whatever that
    // adapter writes; this key is always present.
    AudienceGroup_ResponseAdapter.toJson(writer, customScalarAdapters, value.audienceGroup)
  }
}
