package com.galvoto.transactions.models

/**
 * What kind of buyer a customer is: a member with a profile, a guest who bought with an email,
 * or a user of the partner app.
 */
enum class AccountType(val value: String) {
    MEMBER("MEMBER"),
    GUEST("GUEST"),
    VOLOCO("VOLOCO");

    companion object {
        /**
         * A missing or unknown type reads as a guest.
         */
        fun initWith(value: String?): AccountType = values().firstOrNull { it.value.equals(value, ignoreCase = true) } ?: GUEST
    }
}
