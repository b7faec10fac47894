package com.galvoto.models.auth

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * The signed-in user's account: credentials, verification, privileges, payment connections and
 * downgrade state.
 */
@Parcelize
class Account(
    var username: String = "",
    var email: String = "",
    var phoneNumber: PhoneNumber? = null,
    var mfaType: MFAType = MFAType.UNKNOWN,
    var verified: Boolean = false,
    var privileges: List<Privilege> = emptyList(),
    var canAddCollab: Boolean? = null,
    var paypalConnected: Boolean = false,
    var stripeConnected: Boolean = false,
    var hasValidAddress: Boolean = false,
    var downgradeData: DowngradeData? = null,
    var isVolocoConnected: Boolean = false
) : Parcelable
