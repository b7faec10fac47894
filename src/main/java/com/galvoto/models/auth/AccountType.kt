package com.galvoto.models.auth

/**
 * Kind of buyer or member account.
 */
enum class AccountType {
    INDIVIDUAL,
    BUSINESS,
    VOLOCO,
    MEMBER,
    GUEST;

    companion object {
        /**
         * By name, ignoring case; null for anything else.
         */
        fun initWith(value: String?): AccountType? = values().firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
