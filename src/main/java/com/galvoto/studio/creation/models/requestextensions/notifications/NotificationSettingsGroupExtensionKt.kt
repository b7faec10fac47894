/*
 * Translates the app's NotificationSettingsType into the GraphQL NotificationSettingsGroup enum,
 * which the member setting input sends as its group.
 */
package com.galvoto.studio.creation.models.requestextensions.notifications

import com.galvoto.models.notifications.NotificationSettingsType
import com.galvoto.type.NotificationSettingsGroup

/**
 * The result is nullable because not every type has a group.
 */
val NotificationSettingsType.notificationSettingsGroup: NotificationSettingsGroup?
    get() = when (this) {
        NotificationSettingsType.LIKES -> NotificationSettingsGroup.LIKES
        NotificationSettingsType.REPLIES -> NotificationSettingsGroup.REPLIES
        NotificationSettingsType.REPOSTS -> NotificationSettingsGroup.REPOSTS
        NotificationSettingsType.MENTIONS -> NotificationSettingsGroup.MENTIONS
        NotificationSettingsType.FOLLOWS -> NotificationSettingsGroup.FOLLOWS
        NotificationSettingsType.COMMENTS -> NotificationSettingsGroup.COMMENTS
        NotificationSettingsType.ADD_TO_PLAYLIST -> NotificationSettingsGroup.ADD_TO_PLAYLIST
        NotificationSettingsType.SALES -> NotificationSettingsGroup.SALES
        NotificationSettingsType.COLLABORATIONS -> NotificationSettingsGroup.COLLABORATIONS
        // Each listed type maps to the group of the same name. Any value not listed falls to else
        // and yields null, so the input built from it leaves notificationSettingsGroup absent.
        NotificationSettingsType.NEGOTIATIONS -> NotificationSettingsGroup.NEGOTIATIONS
        else -> null
    }
