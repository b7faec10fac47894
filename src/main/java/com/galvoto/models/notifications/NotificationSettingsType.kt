package com.galvoto.models.notifications

/**
 * Kinds of notification the user can turn on or off.
 */
enum class NotificationSettingsType {
    NEW_CONTENT,
    SALES,
    NEGOTIATIONS,
    COLLABORATIONS,
    COMMENTS,
    REPLIES,
    MENTIONS,
    LIKES,
    REPOSTS,
    FOLLOWS,
    ADD_TO_PLAYLIST
}
