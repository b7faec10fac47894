/*
 * Wraps the JSON "stripe" object so it can be parcelled and turned into a PaymentAccountV2 of type
 * STRIPE. The outer class writes only its StripeResponse, and its CREATOR reads back through
 * StripeResponse.CREATOR, so both sides share one layout: connected as an int, then the token.
 */
package com.galvoto.api.payments.responses

import android.os.Parcel
import android.os.Parcelable
import com.galvoto.api.payments.models.PaymentAccountV2
import com.galvoto.api.payments.models.PaymentAccountV2.PaymentAccountType
import com.squareup.moshi.Json

class StripePaymentAccountResponse(@Json(name = "stripe") val obj: StripeResponse) : Parcelable {

    ///////////// Parcel /////////////
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the inner object is written, which matches the outer CREATOR delegating to
        // StripeResponse.CREATOR.
        obj.writeToParcel(dest, flags)
    }

    override fun describeContents() = 0


    fun toPaymentAccount(): PaymentAccountV2 {
        // No email is passed, so the account gets the constructor's default of an empty string.
        return PaymentAccountV2(PaymentAccountType.STRIPE, obj.isConnected, obj.token)
    }


    class StripeResponse(@Json(name= "connected") val isConnected: Boolean,
                         @Json(name = "_token") val token: String) : Parcelable {

        ///////////// Parcel /////////////
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The boolean is written as 1 or 0, and createFromParcel treats any nonzero int as
            // true.
            dest.writeInt(if (isConnected) 1 else 0)
            dest.writeString(token)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<StripeResponse> {
            override fun createFromParcel(source: Parcel): StripeResponse {
                val connected = source.readInt() != 0
                // The !! throws if a null token was read from the parcel.
                val token = source.readString()!!
                return StripeResponse(connected, token)
            }

            override fun newArray(size: Int): Array<StripeResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<StripePaymentAccountResponse> {
        override fun createFromParcel(source: Parcel): StripePaymentAccountResponse {
            // Reads exactly the layout that StripeResponse.writeToParcel produced, since the outer
            // class adds nothing of its own.
            return StripePaymentAccountResponse(StripeResponse.CREATOR.createFromParcel(source))
        }

        override fun newArray(size: Int): Array<StripePaymentAccountResponse?> {
            return arrayOfNulls(size)
        }
    }
}
