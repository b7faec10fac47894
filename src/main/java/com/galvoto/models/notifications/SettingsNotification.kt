package com.galvoto.models.notifications

/**
 * One switch of a notification setting: its channel (push or email), whether it is on, and its
 * label.
 */
class SettingsNotification(type: ChannelType, isEnabled: Boolean, val title: String? = null) {
    val channel: ChannelType = type
    var enabled: Boolean = isEnabled
}
