/*
 * Writes GetNotificationsQuery's variables, a boolean unread filter followed by integer page and
 * size, into the caller's open variables object. fromJson always throws.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.GetNotificationsQuery

object GetNotificationsQuery_VariablesAdapter : Adapter<GetNotificationsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNotificationsQuery {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetNotificationsQuery,
  ) {
    writer.name("unread")
    // The key here is lowercase unread, unlike unRead in GetNotificationCountQuery, so the two
    // cannot share one name.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.unread)
    writer.name("page")
    IntAdapter.toJson(writer, customScalarAdapters, value.page)
    writer.name("size")
    // All three fields are non-Optional and are written on every call.
    IntAdapter.toJson(writer, customScalarAdapters, value.size)
  }
}
