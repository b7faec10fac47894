/*
 * Builds the GraphQL input for a single notification setting change.
 */
package com.galvoto.studio.creation.models.requestextensions.notifications

import com.apollographql.apollo3.api.Optional
import com.galvoto.models.notifications.NotificationSettings
import com.galvoto.models.notifications.SettingsNotification
import com.galvoto.type.MemberNotificationSettingInput

fun NotificationSettings.getMemberNotificationSettingInput(setting: SettingsNotification): MemberNotificationSettingInput {
    // The channel and the enabled flag come from the chosen setting, while the group comes from
    // the enclosing settings; a missing type or an unmapped group leaves the group field absent.
    return MemberNotificationSettingInput(
            channel = Optional.presentIfNotNull(setting.channel.channel),
            enabled = setting.enabled,
            notificationSettingsGroup = Optional.presentIfNotNull(notificationSettingsType?.notificationSettingsGroup),
    )
}
