/*
 * Holds one member notification setting as parsed from a response; only enabled must be present,
 * every other field may be null.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.Channel
import com.galvoto.type.NotificationSettingsGroup
import java.util.Date

data class MemberNotificationSettingFragment(
  val channel: Channel?,
  val created: Date?,
  val enabled: Boolean,
  val id: String?,
  val notificationSettingsGroup: NotificationSettingsGroup?,
  val v2Id: Long?,
) : Fragment.Data
