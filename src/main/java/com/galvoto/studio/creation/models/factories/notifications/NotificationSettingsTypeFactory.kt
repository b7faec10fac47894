/*
 * Maps a NotificationSettingsGroup raw value to the NotificationSettingsType whose type string
 * matches, testing eleven constants in order. A null group or an unlisted value gives null.
 * NotificationSettingsFactory stores that null as the group's type without raising an error.
 */
package com.galvoto.studio.creation.models.factories.notifications

import com.galvoto.models.notifications.NotificationSettingsType
import com.galvoto.type.NotificationSettingsGroup

class NotificationSettingsTypeFactory {
    companion object{
        fun initWith(notificationSettingsGroup: NotificationSettingsGroup?): NotificationSettingsType? {
            // Null when the group is null, and the result then comes from the else arm.
            val value = notificationSettingsGroup?.rawValue
            return when (value) {
                NotificationSettingsType.ADD_TO_PLAYLIST.type -> NotificationSettingsType.ADD_TO_PLAYLIST
                NotificationSettingsType.COLLABORATIONS.type -> NotificationSettingsType.COLLABORATIONS
                NotificationSettingsType.COMMENTS.type -> NotificationSettingsType.COMMENTS
                NotificationSettingsType.FOLLOWS.type -> NotificationSettingsType.FOLLOWS
                NotificationSettingsType.LIKES.type -> NotificationSettingsType.LIKES
                NotificationSettingsType.MENTIONS.type -> NotificationSettingsType.MENTIONS
                NotificationSettingsType.NEGOTIATIONS.type -> NotificationSettingsType.NEGOTIATIONS
                NotificationSettingsType.REPLIES.type -> NotificationSettingsType.REPLIES
                NotificationSettingsType.SALES.type -> NotificationSettingsType.SALES
                NotificationSettingsType.REPOSTS.type -> NotificationSettingsType.REPOSTS
                // A new settings type needs its own arm here; otherwise groups of that type map to
                // null.
                NotificationSettingsType.NEW_CONTENT.type -> NotificationSettingsType.NEW_CONTENT
                else -> null
            }
        }

    }

}
