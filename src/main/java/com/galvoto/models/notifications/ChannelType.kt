package com.galvoto.models.notifications

/**
 * Channel a notification setting applies to.
 */
enum class ChannelType {
    PUSH,
    EMAIL
}
