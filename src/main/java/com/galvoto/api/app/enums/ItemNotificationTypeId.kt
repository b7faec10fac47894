package com.galvoto.api.app.enums

/**
 * What a notification's item is; value is the two-letter prefix of the item id.
 */
enum class ItemNotificationTypeId(val value: String) {
    TRACK("TK"),
    ALBUM("AM"),
    SOUNDKIT("SK"),
    CONTENT_ID("CP"),
    MEMBER("MR"),
    SALE("SL"),
    NEGOTIATION("NG"),
    UNKNOWN("");

    companion object {
        fun initWith(prefix: String?): ItemNotificationTypeId = values().firstOrNull { it.value == prefix } ?: UNKNOWN
    }
}
