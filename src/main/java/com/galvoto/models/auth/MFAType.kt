package com.galvoto.models.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Second factor of the account's sign-in.
 */
@Parcelize
enum class MFAType : Parcelable {
    NONE,
    SMS,
    VIRTUAL,
    UNKNOWN
}
