package com.galvoto.models.notifications

import com.galvoto.api.app.enums.ItemNotificationTypeId

/**
 * The item a notification is about: its kind and its id.
 */
class ItemNotificationType(val idType: ItemNotificationTypeId?, val id: String)
