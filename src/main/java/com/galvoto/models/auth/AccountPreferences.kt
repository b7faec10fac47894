package com.galvoto.models.auth

/**
 * The account's preferences; the currency amounts are shown in.
 */
class AccountPreferences(var defaultCurrency: String = "USD")
