/*
 * Serializes the variables of SubscribeNotificationSubscription, notificationGroup and then token,
 * into the caller's open JSON object. Both are required and always written, and fromJson throws
 * IllegalStateException.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.SubscribeNotificationSubscription
import com.galvoto.type.adapter.NotificationGroup_ResponseAdapter

object SubscribeNotificationSubscription_VariablesAdapter : Adapter<SubscribeNotificationSubscription> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscribeNotificationSubscription {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubscribeNotificationSubscription,
  ) {
    writer.name("notificationGroup")
    // notificationGroup is passed to its adapter directly, without obj(), so that adapter decides
    // the JSON form of the group value.
    NotificationGroup_ResponseAdapter.toJson(writer, customScalarAdapters, value.notificationGroup)
    writer.name("token")
    // token is written as a plain JSON string after the group.
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
  }
}
