/*
 * A buyer account model with a hand-written Parcelable. writeToParcel and CREATOR must handle the
 * same five values in the same order, or each value is read back into the wrong field.
 */
package com.galvoto.transactions.models

import android.os.Parcel
import android.os.Parcelable
import com.galvoto.models.musician.Profile

/**
 * The buyer's account: its id and kind, and for members their profile.
 */
class CustomerAccount(
    val id: Int,
    accountType: AccountType,
    val profile: Profile?,
    val userName: String?,
    profileUri: String?
) : Parcelable {

    val type: AccountType = accountType

    /** The link to the buyer's profile page. */
    val profile_uri: String? = profileUri

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // The type is stored by constant name rather than by its value and is read back with
        // valueOf, which throws for any name that is not an AccountType constant.
        parcel.writeString(type.name)
        parcel.writeParcelable(profile, flags)
        parcel.writeString(userName)
        parcel.writeString(profile_uri)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CustomerAccount> {
            override fun createFromParcel(parcel: Parcel) = CustomerAccount(
                parcel.readInt(),
                AccountType.valueOf(parcel.readString()!!),
                parcel.readParcelable(Profile::class.java.classLoader),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<CustomerAccount>(size)
        }
    }
}
