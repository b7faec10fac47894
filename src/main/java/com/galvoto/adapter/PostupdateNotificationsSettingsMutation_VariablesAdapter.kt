/*
 * Writes the memberNotificationSettingInput variable of PostupdateNotificationsSettingsMutation as
 * a JSON array of setting objects. fromJson throws because variables are only sent.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.PostupdateNotificationsSettingsMutation
import com.galvoto.type.adapter.MemberNotificationSettingInput_InputAdapter

object PostupdateNotificationsSettingsMutation_VariablesAdapter : Adapter<PostupdateNotificationsSettingsMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostupdateNotificationsSettingsMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostupdateNotificationsSettingsMutation,
  ) {
    writer.name("memberNotificationSettingInput")
    // Read the adapter chain inside out: obj() nests each setting, nullable() allows null entries,
    // and list() writes the array. The list itself is required; for example, [a, null] becomes
    // [{...}, null], and an empty list becomes [].
    MemberNotificationSettingInput_InputAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.memberNotificationSettingInput)
  }
}
