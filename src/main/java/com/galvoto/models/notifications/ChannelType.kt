package com.galvoto.models.notifications

/**
 * Channel a notification setting applies to; [type] is the server's Channel raw value.
 */
enum class ChannelType(val type: String) {
    PUSH("PUSH"),
    EMAIL("EMAIL")
}
