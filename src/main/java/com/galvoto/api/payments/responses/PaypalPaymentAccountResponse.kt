/*
 * Wraps the JSON "paypal" object so it can be parcelled and turned into a PaymentAccountV2 of type
 * PAYPAL. The outer class parcels only its inner PaypalResponse, and the outer CREATOR reads it
 * back by delegating to PaypalResponse.CREATOR, so the two must stay in step. PaypalResponse
 * writes paypal_id first, then a presence flag followed by the value for its nullable connected
 * field, and the token last.
 */
package com.galvoto.api.payments.responses

import android.os.Parcel
import android.os.Parcelable
import com.galvoto.api.payments.models.PaymentAccountV2
import com.galvoto.api.payments.models.PaymentAccountV2.PaymentAccountType
import com.squareup.moshi.Json

class PaypalPaymentAccountResponse(@Json(name = "paypal") val obj: PaypalResponse) : Parcelable {

    ///////////// Parcel /////////////
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No fields of its own are written; the outer CREATOR depends on this because it reads
        // straight through PaypalResponse.CREATOR.
        obj.writeToParcel(dest, flags)
    }

    override fun describeContents() = 0

    fun toPaymentAccount(): PaymentAccountV2 {
        // A null connected flag becomes false, and the paypal id, which may be null, is passed in
        // as the account email.
        return PaymentAccountV2(PaymentAccountType.PAYPAL, obj.isConnected ?: false, obj.token, obj.paypalID)
    }


    class PaypalResponse(@Json(name = "paypal_id") val paypalID: String? = null,
                         @Json(name = "connected") val isConnected: Boolean? = false,
                         @Json(name="_token") val token: String) : Parcelable {

        ///////////// Parcel /////////////
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(paypalID)
            // A null flag is followed by the value only when present
            if (isConnected == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (isConnected) 1 else 0)
            }
            dest.writeString(token)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<PaypalResponse> {
            override fun createFromParcel(source: Parcel): PaypalResponse {
                val id = source.readString()
                // A 0 means null was written and no value int follows; for example, the ints 1,1
                // read back as true and a lone 0 reads back as null.
                val connectedNull = source.readInt() == 0
                // The && short-circuits, so the second int is read only when the presence flag was
                // 1, which matches the order used in writeToParcel.
                val connected = !connectedNull && source.readInt() != 0
                // The !! throws if the token was written as null.
                val token = source.readString()!!
                return PaypalResponse(id, if ( connectedNull ) null else connected, token)
            }

            override fun newArray(size: Int): Array<PaypalResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<PaypalPaymentAccountResponse> {
        override fun createFromParcel(source: Parcel): PaypalPaymentAccountResponse {
            return PaypalPaymentAccountResponse(PaypalResponse.CREATOR.createFromParcel(source))
        }

        override fun newArray(size: Int): Array<PaypalPaymentAccountResponse?> {
            return arrayOfNulls(size)
        }
    }
}
