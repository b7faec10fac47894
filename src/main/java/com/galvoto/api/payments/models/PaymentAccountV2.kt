/*
 * Parcelable model of a PayPal or Stripe payment account, passed between Android components
 * through a Parcel. writeToParcel and CREATOR.createFromParcel must use the same field order: type
 * name, connected flag as an int, token, then email.
 */
package com.galvoto.api.payments.models

import android.os.Parcel
import android.os.Parcelable

class PaymentAccountV2(
        var type: PaymentAccountType,
        var connected: Boolean,
        var token: String,
        var email:String? = "") :
        Parcelable {

    enum class PaymentAccountType(val value: String) {
        PAYPAL("paypal"), STRIPE("stripe")
    }

    ///////////// Parcel /////////////
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum's name is written, not its value string, so that valueOf can restore the
        // constant.
        dest.writeString(type.name)
        dest.writeInt(if (connected) 1 else 0)
        dest.writeString(token)
        dest.writeString(email)
    }

    override fun describeContents() = 0;

    companion object CREATOR : Parcelable.Creator<PaymentAccountV2> {
        override fun createFromParcel(source: Parcel): PaymentAccountV2 {
            // valueOf throws on a name that matches no constant, and the !! throws if the parcel
            // held null.
            val type = PaymentAccountType.valueOf(source.readString()!!)
            val connected = source.readInt() != 0
            val token = source.readString()!!
            // email stays nullable, so a null written by writeToParcel is read back as null.
            val email = source.readString()

            return PaymentAccountV2(type, connected, token, email)
        }

        override fun newArray(size: Int): Array<PaymentAccountV2?> {
            return arrayOfNulls(size)
        }
    }
}
