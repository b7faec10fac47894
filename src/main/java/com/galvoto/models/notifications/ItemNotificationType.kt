package com.galvoto.models.notifications

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import com.galvoto.api.app.enums.ItemNotificationTypeId

/**
 * The item a notification is about: its kind and its id.
 */
@Parcelize
class ItemNotificationType(val idType: ItemNotificationTypeId?, val id: String) : Parcelable
