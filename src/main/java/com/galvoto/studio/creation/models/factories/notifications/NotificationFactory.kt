/*
 * Turns a NotificationFragment into a Notification, or null. The sender goes through
 * MusicianFactory and the action through ActionType.initWith. An item id is split into a type
 * prefix and the remaining id, and the item owner's v2Id is carried over.
 */
package com.galvoto.studio.creation.models.factories.notifications

import com.galvoto.api.app.enums.ActionType
import com.galvoto.api.app.enums.ItemNotificationTypeId
import com.galvoto.fragment.NotificationFragment
import com.galvoto.models.notifications.ItemNotificationType
import com.galvoto.models.notifications.Notification
import com.galvoto.studio.creation.models.factories.musician.MusicianFactory

class NotificationFactory {
    companion object{

        /**
         * Returns null for a null fragment, and also when the action type, message or creation
         * date is missing. Each `?: return null` exits the whole function from inside the
         * constructor call. A missing id becomes an empty string instead of rejecting the
         * notification.
         */
        fun initWith(notificationFragment: NotificationFragment?): Notification? {
            return if (notificationFragment != null) {
                Notification(
                        sender = MusicianFactory.initWith(notificationFragment.sender),
                        id = notificationFragment.id ?: "",
                        type = ActionType.initWith(notificationFragment.action?.rawValue) ?: return null,
                        message = notificationFragment.message ?: return null,
                        date = notificationFragment.created ?: return null,
                        isConsumed = notificationFragment.consumed,
                        // The first two characters of the item id encode its type, the rest is the id itself
                        itemNotificationType = notificationFragment.itemId?.let {
                            // For an item id "ab123", idType is parsed from "ab" and id is "123".
                            // A null itemId leaves itemNotificationType null.
                            ItemNotificationType(
                                    idType = ItemNotificationTypeId.initWith(it.substring(0, 2)),
                                    id = it.substring(2, it.length)
                            )
                        },
                        authVolocoId = notificationFragment.itemOwner?.v2Id
                )
            } else
                null
        }
    }
}
