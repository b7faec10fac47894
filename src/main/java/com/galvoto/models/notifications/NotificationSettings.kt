package com.galvoto.models.notifications

/**
 * A group of notification settings (e.g. sales) with its title, description and one switch per
 * channel.
 */
class NotificationSettings(
    val desc: String? = null,
    val title: String? = null,
    type: NotificationSettingsType? = null,
    val settings: List<SettingsNotification> = emptyList()
) {
    val notificationSettingsType: NotificationSettingsType? = type

    /** The group's name, as the server labels it. */
    fun getLabel(): String? = title
}
