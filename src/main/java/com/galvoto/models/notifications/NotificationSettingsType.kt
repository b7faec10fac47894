package com.galvoto.models.notifications

/**
 * Kinds of notification the user can turn on or off; [type] is the server's group name
 * (NotificationSettingsGroup raw value).
 */
enum class NotificationSettingsType(val type: String) {
    NEW_CONTENT("NEW_CONTENT"),
    SALES("SALES"),
    NEGOTIATIONS("NEGOTIATIONS"),
    COLLABORATIONS("COLLABORATIONS"),
    COMMENTS("COMMENTS"),
    REPLIES("REPLIES"),
    MENTIONS("MENTIONS"),
    LIKES("LIKES"),
    REPOSTS("REPOSTS"),
    FOLLOWS("FOLLOWS"),
    ADD_TO_PLAYLIST("ADD_TO_PLAYLIST")
}
