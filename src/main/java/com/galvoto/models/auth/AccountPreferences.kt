package com.galvoto.models.auth

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * The account's preferences; the currency amounts are shown in.
 */
@Parcelize
class AccountPreferences(var defaultCurrency: String = "USD") : Parcelable
