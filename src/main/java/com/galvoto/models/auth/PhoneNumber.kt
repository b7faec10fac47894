/*
 * Holds a phone number as full-number, local-number and country-code strings, plus an optional
 * Country, and turns it into a Parcel and back. writeToParcel and CREATOR.createFromParcel must
 * handle the three strings in the same order, followed by an int flag for the country.
 */
package com.galvoto.models.auth

import android.os.Parcel
import android.os.Parcelable
import com.galvoto.models.location.Country

class PhoneNumber(
    var fullnumber: String? = null,
    var localNumber: String? = null,
    var countryCode: String? = null,
    var country: Country? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.fullnumber)
        dest.writeString(this.localNumber)
        dest.writeString(this.countryCode)
        // A 0 or 1 marker is written before the country so the reader knows whether Country data
        // follows; when the country is null, nothing is written after the 0.
        if (country == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            country!!.writeToParcel(dest, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PhoneNumber>
                = object : Parcelable.Creator<PhoneNumber> {
            override fun newArray(size: Int): Array<PhoneNumber?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): PhoneNumber {
                return PhoneNumber(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else Country.CREATOR.createFromParcel(source)
                )
            }
        }
    }
}
