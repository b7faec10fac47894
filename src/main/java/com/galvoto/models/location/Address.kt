package com.galvoto.models.location

import android.os.Parcelable
import com.galvoto.models.auth.AccountType
import kotlinx.parcelize.Parcelize

/**
 * A postal address (billing or shipping). [countryCode] is the ISO code of the country.
 */
@Parcelize
class Address(
    var firstName: String = "",
    var lastName: String = "",
    var phone: String = "",
    var companyName: String = "",
    var street1: String = "",
    var street2: String = "",
    var region: String = "",
    var city: String = "",
    var countryCode: String? = null,
    var postalCode: String = "",
    var vatNumber: String = "",
    var accountType: AccountType = AccountType.INDIVIDUAL
) : Parcelable
