/*
 * Represents one payout record from JSON: amounts, a PayPal id, a pay day and a statement date as
 * strings, and a quantity. It is Parcelable for passing between components. monthAndYear derives
 * the statement's year and month on demand.
 */
package com.galvoto.studio.earnings.models

import android.os.Parcel
import android.os.Parcelable
import com.galvoto.global.extensions.toPayoutDate
import com.squareup.moshi.Json
import java.util.Calendar

class DistroPayout(
        @Json(name = "galvoto") var galvotoCut: Double,
        @Json(name = "gross") var grossAmount: Double,
        @Json(name = "net") var netAmount: Double,
        @Json(name = "paypal_id") var paypalID: String,
        @Json(name = "pay_day") var payDate: String,
        @Json(name = "statement_date") var statementDate: String,
        @Json(name = "quantity") var quantity: Int
) : Parcelable {

    /**
     * This is recomputed on every access by parsing statementDate with toPayoutDate. It returns
     * (year, month) with a 1-based month because Calendar.MONTH counts from 0, so Calendar's 2
     * becomes 3.
     */
    val monthAndYear: Pair<Int, Int>
        get() {
            val calendar = Calendar.getInstance()
            calendar.time = statementDate.toPayoutDate()
            return Pair(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1)
        }

    /**
     * The write order must match the read order in createFromParcel field for field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeDouble(galvotoCut)
        writeDouble(grossAmount)
        writeDouble(netAmount)
        writeString(paypalID)
        writeString(payDate)
        writeString(statementDate)
        writeInt(quantity)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DistroPayout> {
        /**
         * The three strings are non-null constructor parameters, so each readString result is
         * asserted with !!. A null in any of those slots throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): DistroPayout = DistroPayout(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
        )
        override fun newArray(size: Int): Array<DistroPayout?> = arrayOfNulls(size)
    }


}
