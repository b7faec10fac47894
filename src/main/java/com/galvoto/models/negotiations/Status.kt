package com.galvoto.models.negotiations

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * State of a negotiation.
 */
enum class Status(val value: String) {
    ACTIVE("active"),
    PAID("paid"),
    EXPIRED("expired"),
    CANCELED("canceled"),

    /** A state this app does not know (shown with an empty label and a neutral badge). */
    UNKNOWN("unknown");

    companion object {
        /** By value or name, ignoring case; UNKNOWN for anything else. */
        fun initWith(value: String?): Status = values().firstOrNull { it.value.equals(value, ignoreCase = true) || it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
    }

    class Adapter {
        @ToJson
        fun toJson(status: Status): String = status.value

        @FromJson
        fun fromJson(value: String): Status? = initWith(value)
    }
}
