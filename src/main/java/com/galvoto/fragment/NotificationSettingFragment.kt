/*
 * Holds a notification setting's description, label, group and optional nested setting, whose
 * settingFragment data sits beside its __typename.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.NotificationSettingsGroup

data class NotificationSettingFragment(
  val description: String?,
  val label: String?,
  val notificationSettingsGroup: NotificationSettingsGroup?,
  val setting: Setting?,
) : Fragment.Data {
  data class Setting(
    val __typename: String,
    val settingFragment: SettingFragment,
  )
}
