/*
 * Represents a stored payment method, with either card details or only a type and payment ID, and
 * derives display text and icons from it. initWith maps the API model and returns null when it is
 * absent; the nested CreditCard follows the same rule. The display helpers check the card first
 * and fall back to substring matches on type. Both classes are Parcelable, and each CREATOR must
 * read fields in the exact order its writeToParcel writes them.
 */
package com.galvoto.studio.promote.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.galvoto.api.financial.enums.Priority
import com.galvoto.api.financial.models.PaymentMethodAPI
import com.galvoto.global.extensions.idToString
import com.galvoto.translations.R

class PaymentMethod(
        val id: String,
        val type: String,
        val paymentID: String,
        val creditCard: CreditCard?,
        val priority: Priority
) : Parcelable {

    fun getTitle(context: Context): String {

        // With a card, the title is the brand and the number joined by a space, with the number
        // shown as stored.
        return if (creditCard != null) {
            String.format("%s %s", creditCard.brand, creditCard.number)

        } else {
            // Without a card, an ID longer than 10 characters keeps only its first and last four
            // characters, so the 12-character ABCDEFGHIJKL becomes ABCD****IJKL. An ID of 10 or
            // fewer characters is shown whole.
            val paymentIDString = if (paymentID.length > 10) {
                String.format("%s****%s", paymentID.substring(0, 4), paymentID.substring(paymentID.length - 4, paymentID.length))
            } else {
                paymentID
            }

            // Every method without a card is titled with the PayPal label, whatever its type.
            String.format("%s %s", R.string.lb_paypal.idToString(context), paymentIDString)

        }

    }

    /**
     * Returns null when there is no card. Brands are matched by substring in this order, and an
     * unmatched brand gets the generic credit card label.
     */
    fun getPaymentMethodBrand(context: Context) = creditCard?.let {
        when {
            it.brand.contains("MASTERCARD") -> R.string.lb_mastercard_card_brand.idToString(context)
            it.brand.contains("VISA") -> R.string.lb_visa_card_brand.idToString(context)
            it.brand.contains("AMERICAN_EXPRESS") -> R.string.lb_american_express_card_brand.idToString(context)
            else -> R.string.lb_credit_card.idToString(context)
        }
    }

    /**
     * The card number takes precedence over type, and an unrecognised type is returned as its raw
     * string.
     */
    fun getPaymentMethodValue(context: Context): String? {
        return when {
            creditCard != null -> creditCard.number
            type.contains("PAYPAL") -> R.string.lb_paypal.idToString(context)
            type.contains("DEFAULT") -> R.string.lb_select_placeholder.idToString(context)
            else -> type
        }
    }

    /**
     * The card brand decides the icon when a card exists; otherwise type decides it. DEFAULT and
     * unknown types share the default payment icon.
     */
    fun getPaymentMethodIcon(): Int {
        return creditCard?.let {
            when {
                it.brand.contains("MASTERCARD") -> com.galvoto.global.R.drawable.ic_mastercard_40
                it.brand.contains("VISA") -> com.galvoto.global.R.drawable.ic_visa_40
                it.brand.contains("AMERICAN_EXPRESS") -> com.galvoto.global.R.drawable.ic_american_express_40
                else -> com.galvoto.global.R.drawable.ic_credit_card_40
            }
        } ?: when {
            type.contains("PAYPAL") -> com.galvoto.global.R.drawable.ic_paypal_40
            type.contains("DEFAULT") -> com.galvoto.global.R.drawable.ic_default_payment_40
            else -> com.galvoto.global.R.drawable.ic_default_payment_40
        }
    }

    companion object {
        fun initWith(paymentMethodAPI: PaymentMethodAPI?): PaymentMethod? {

            // A null API model gives null, and a missing card stays null rather than producing an
            // empty CreditCard.
            return if (paymentMethodAPI != null) {
                PaymentMethod(
                        paymentMethodAPI.id, paymentMethodAPI.type,
                        paymentMethodAPI.paymentID,
                        CreditCard.initWith(paymentMethodAPI.creditCard),
                        paymentMethodAPI.priority
                )
            } else {
                null
            }

        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentMethod> {
            override fun createFromParcel(`in`: Parcel): PaymentMethod? {
                // Mirrors writeToParcel: three strings, then a card presence flag whose card
                // fields follow only when it is non-zero, then the priority name. Priority.valueOf
                // throws if the stored name matches no constant.
                return PaymentMethod(
                        `in`.readString()!!, `in`.readString()!!,
                        `in`.readString()!!,
                        `in`.readInt().takeIf { it != 0 }?.let { CreditCard.CREATOR.createFromParcel(`in`) },
                    Priority.valueOf(`in`.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<PaymentMethod?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(id)
            writeString(type)
            writeString(paymentID)

            // The 0 or 1 marker tells createFromParcel whether card fields follow.
            if (creditCard == null) {
                writeInt(0)
            } else {
                writeInt(1)
                creditCard.writeToParcel(this, flags)
            }
            // Priority travels by its enum name, so renaming a constant breaks reading parcels
            // that still hold the old name.
            writeString(priority.name)
        }
    }

    class CreditCard(
            val brand: String,
            val number: String
    ) : Parcelable {

        companion object {

            fun initWith(creditCardAPI: PaymentMethodAPI.CreditCardAPI?): CreditCard? {

                // Null API card data yields null instead of a card with empty fields.
                return if (creditCardAPI != null) {
                    CreditCard(creditCardAPI.brand, creditCardAPI.number)
                } else {
                    null
                }

            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<CreditCard> {
                override fun createFromParcel(`in`: Parcel): CreditCard {
                    return CreditCard(`in`.readString()!!, `in`.readString()!!)
                }

                override fun newArray(size: Int): Array<CreditCard?> {
                    return arrayOfNulls(size)
                }
            }

        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes brand and then number, the order in which CREATOR reads them back.
            dest.run {
                writeString(brand)
                writeString(number)
            }
        }
    }

}
