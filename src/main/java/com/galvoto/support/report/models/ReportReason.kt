/*
 * A reason for a report, made of a code pair and a message, that can be passed between components
 * as a Parcelable.
 */
package com.galvoto.support.report.models

import android.os.Parcel
import android.os.Parcelable
import com.galvoto.global.interfaces.Identifiable

class ReportReason(
    val code: Pair<String, String>,
    val message: String
) : Parcelable, Identifiable {

    private constructor(parcel: Parcel) : this(
        parcel.readSerializable() as Pair<String, String>,
        parcel.readString()!!
    )

    override val identifier: Int get() {
        // The identifier comes only from the code's first element, so two reasons with the same
        // first code share an identifier even when their labels or messages differ.
        return code.first.hashCode()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(code)
        parcel.writeString(message)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ReportReason> {
        override fun createFromParcel(parcel: Parcel): ReportReason {
            return ReportReason(parcel)
        }

        override fun newArray(size: Int): Array<ReportReason?> {
            return arrayOfNulls(size)
        }
    }
}
