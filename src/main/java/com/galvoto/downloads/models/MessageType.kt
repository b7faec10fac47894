package com.galvoto.downloads.models

/**
 * The kind of a download broadcast; its name travels in the broadcast's message type extra.
 */
enum class MessageType {
    QUEUE,
    PROGRESS,
    SUCCESS,
    CANCELLED,
    ERROR;

    companion object {
        /**
         * A missing or unknown name is read as ERROR.
         */
        fun initWith(value: String?): MessageType = values().firstOrNull { it.name == value } ?: ERROR
    }
}
