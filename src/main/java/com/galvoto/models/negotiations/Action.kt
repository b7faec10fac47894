/*
 * Maps negotiation offer actions to and from their lowercase JSON strings, with a Moshi adapter
 * that serializes each action by its value and parses leniently.
 */
package com.galvoto.models.negotiations

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * What can be done with a negotiation offer.
 */
@Parcelize
enum class Action(val value: String) : Parcelable {
    ACCEPT("accept"),
    COUNTER("counter"),
    CANCEL("cancel"),
    PAY("pay"),
    PAID("paid");

    companion object {
        /**
         * Matches the value or the constant name, ignoring case, so "Pay" or "PAY" gives PAY; null
         * or unknown text gives null.
         */
        fun initWith(value: String?): Action? = values().firstOrNull { it.value.equals(value, ignoreCase = true) || it.name.equals(value, ignoreCase = true) }
    }

    class Adapter {
        @ToJson
        fun toJson(action: Action): String = action.value

        /**
         * An unrecognized string becomes null instead of an exception.
         */
        @FromJson
        fun fromJson(value: String): Action? = initWith(value)
    }
}
