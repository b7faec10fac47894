/*
 * Holds what a sale item's more-options action needs: the invoice number, an optional customer id
 * and name, an avatar and a share URL. It writes them to a parcel in a fixed order that the Parcel
 * constructor reads back.
 */
package com.galvoto.studio.overview.models

import android.os.Parcel
import android.os.Parcelable
import com.galvoto.models.images.Avatar

class SaleItemMoreOptionsData(
        var encryptedInvoiceNumber: String,
        var customerId: Int?,
        var customerDisplayName: String?,
        var avatar: Avatar?,
        var shareUrl: String?
): Parcelable {
    /**
     * The !! throws if the invoice string reads as null; customerId is read after a 0/1 flag, so a
     * null id survives the round trip.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readParcelable(SaleItemMoreOptionsData::class.java.classLoader),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(encryptedInvoiceNumber)
        // Copied to a local val because customerId is a var and cannot be smart cast to Int.
        val id = customerId
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(customerDisplayName)
        parcel.writeParcelable(avatar, flags)
        parcel.writeString(shareUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SaleItemMoreOptionsData> {
        override fun createFromParcel(parcel: Parcel): SaleItemMoreOptionsData {
            return SaleItemMoreOptionsData(parcel)
        }

        override fun newArray(size: Int): Array<SaleItemMoreOptionsData?> {
            return arrayOfNulls(size)
        }
    }
}
