/*
 * Writes the two variables of SubscribeNotificationByAppSubscription: app through its own adapter,
 * then token as a string. Both keys are always present and keep this order, and fromJson throws
 * IllegalStateException.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.SubscribeNotificationByAppSubscription
import com.galvoto.type.adapter.App_ResponseAdapter

object SubscribeNotificationByAppSubscription_VariablesAdapter : Adapter<SubscribeNotificationByAppSubscription> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscribeNotificationByAppSubscription {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubscribeNotificationByAppSubscription,
  ) {
    writer.name("app")
    App_ResponseAdapter.toJson(writer, customScalarAdapters, value.app)
    writer.name("token")
    // For a token "abc", the output ends with "token":"abc" after the app key.
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
  }
}
