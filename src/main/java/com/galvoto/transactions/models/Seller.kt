/*
 * Carries a seller's email, name, id and optional Profile across Android Parcels. writeToParcel
 * and CREATOR must keep the same field order: email, name, id, then profile.
 */
package com.galvoto.transactions.models

import android.os.Parcel
import android.os.Parcelable
import com.galvoto.models.musician.Profile

class Seller(
        var email: String,
        var name: String,
        var id: Int,
        var profile: Profile?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(name)
        parcel.writeInt(id)
        parcel.writeParcelable(profile, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Seller> {
        override fun createFromParcel(parcel: Parcel): Seller {
            return Seller(
                    email = parcel.readString()!!,
                    name = parcel.readString()!!,
                    id = parcel.readInt(),
                    profile = parcel.readParcelable(Seller::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<Seller?> {
            return arrayOfNulls(size)
        }
    }
}
