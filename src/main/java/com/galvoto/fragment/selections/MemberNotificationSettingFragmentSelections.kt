package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.Channel
import com.galvoto.type.Date
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLString
import com.galvoto.type.Long
import com.galvoto.type.NotificationSettingsGroup

/**
 * One notification setting of a member.
 */
object MemberNotificationSettingFragmentSelections {
  /**
   * Only "enabled" is notNull. Date and Long are the schema's custom scalars imported from
   * com.galvoto.type, and Long shadows kotlin.Long in this file. A setting carries both a string
   * id and a Long v2Id.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "channel",
      type = Channel.type
    ).build(),
    CompiledField.Builder(
      name = "created",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "enabled",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "notificationSettingsGroup",
      type = NotificationSettingsGroup.type
    ).build(),
    CompiledField.Builder(
      name = "v2Id",
      type = Long.type
    ).build()
  )
}
