/*
 * Writes GetNotificationCountQuery's unRead flag into request JSON; fromJson only throws.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.GetNotificationCountQuery

object GetNotificationCountQuery_VariablesAdapter : Adapter<GetNotificationCountQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNotificationCountQuery {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetNotificationCountQuery,
  ) {
    writer.name("unRead")
    // BooleanAdapter writes true or false. The key is spelled unRead, unlike unread in
    // GetNotificationsQuery, and JSON keys are case-sensitive.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.unRead)
  }
}
