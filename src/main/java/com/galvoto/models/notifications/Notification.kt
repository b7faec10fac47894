package com.galvoto.models.notifications

import android.os.Parcelable
import com.galvoto.api.app.enums.ActionType
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.Musician
import java.util.Date
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * A notification of the user: what happened ([type]), who caused it, the message, when, whether it
 * was read, and the item it is about.
 */
@Parcelize
class Notification(
    val id: String,
    val type: ActionType,
    val sender: Musician? = null,
    val message: String,
    val date: Date,
    var isConsumed: Boolean = false,
    val itemNotificationType: ItemNotificationType? = null,
    val authVolocoId: @RawValue Any? = null
) : Identifiable, Parcelable {
    /** Lists keep one row per notification id. */
    override val identifier: Int
        get() = id.hashCode()

    override val objectId: String
        get() = id

    override fun equals(other: Any?): Boolean = other is Notification && other.id == id

    override fun hashCode(): Int = id.hashCode()

    /**
     * The creation time, as shown in the device's time zone.
     */
    val localDate: Date
        get() = date

    /** The item the notification is about (the same as itemNotificationType). */
    val itemId: ItemNotificationType?
        get() = itemNotificationType

    /** The member id of the item's owner, which authVolocoId holds. */
    val itemOwnerId: String?
        get() = authVolocoId?.toString()
}
