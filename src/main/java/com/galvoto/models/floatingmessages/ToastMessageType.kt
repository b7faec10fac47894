package com.galvoto.models.floatingmessages

/**
 * Kind of a floating message, which picks its colours and icon.
 */
enum class ToastMessageType {
    INFO,
    WARNING,
    ERROR,
    SUCCESS
}
