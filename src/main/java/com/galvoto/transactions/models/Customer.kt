package com.galvoto.transactions.models

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * The buyer of a transaction with the contact and address the receipt shows.
 */
@Parcelize
class Customer(
    val name: String,
    val phoneNumber: String,
    val email: String,
    val unitOrNumber: String,
    val streetAddress: String,
    val city: String,
    val state: String,
    val zip: String,
    val country: String,
    val account: CustomerAccount?
) : Parcelable {

    /**
     * The buyer's account id; a guest has none.
     */
    @IgnoredOnParcel
    val id: Int?
        get() = account?.id

    /**
     * The address parts that are filled, comma-separated.
     */
    @IgnoredOnParcel
    val fullAddress: String
        get() = listOf("$streetAddress $unitOrNumber".trim(), city, "$state $zip".trim(), country)
            .filter { it.isNotBlank() }
            .joinToString(", ")
}
