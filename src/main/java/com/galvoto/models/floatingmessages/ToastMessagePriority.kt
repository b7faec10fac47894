package com.galvoto.models.floatingmessages

/**
 * Priority of a floating message, from the lowest to the highest; declaration order is the order.
 */
enum class ToastMessagePriority {
    LOW,
    MEDIUM,
    HIGH
}
