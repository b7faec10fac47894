/*
 * Holds a QR code URL and a codes string, and can print the codes in four-character groups. It is
 * Parcelable, writing both strings and reading them back in the same order.
 */
package com.galvoto.profile.account.models

import android.os.Parcel
import android.os.Parcelable

class MFACodes(val urlQRCodes: String, val codes: String): Parcelable{
    fun getCodesFormatted(): String {
        var codesFormatted = ""
        // Integer division drops any characters after the last full group, so "ABCDEFGHIJ" gives
        // "ABCD EFGH".
        for (i in 0 until codes.length / 4) {
            val index = i * 4
            val formatted = codes.substring(index, index + 4)
            codesFormatted += " $formatted"
        }
        return codesFormatted.trim()
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(urlQRCodes)
        parcel.writeString(codes)
    }

    class Creator : Parcelable.Creator<MFACodes> {
        override fun createFromParcel(parcel: Parcel): MFACodes {
            // A null string read from the parcel throws here.
            return MFACodes(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MFACodes?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MFACodes> = Creator()
    }
}
