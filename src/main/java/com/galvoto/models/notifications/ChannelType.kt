package com.galvoto.models.notifications

import android.content.Context
import com.galvoto.global.extensions.idToString
import com.galvoto.translations.R

/**
 * Channel a notification setting applies to; [type] is the server's Channel raw value.
 */
enum class ChannelType(val type: String) {
    PUSH("PUSH"),
    EMAIL("EMAIL");

    /** The channel's name in the notification settings: the app's notifications, or email. */
    fun getChannelLabel(context: Context?): String = when (this) {
        PUSH -> R.string.lb_notifications
        EMAIL -> R.string.lb_email
    }.idToString(context)
}
