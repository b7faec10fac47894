/*
 * Input for one notification setting: enabled must always be given, while channel and group
 * default to Absent.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

data class MemberNotificationSettingInput(
  val channel: Optional<Channel> = Optional.Absent,
  val enabled: Boolean,
  val notificationSettingsGroup: Optional<NotificationSettingsGroup> = Optional.Absent
)
