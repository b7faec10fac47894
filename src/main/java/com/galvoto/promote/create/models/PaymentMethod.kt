/*
 * Wraps a payment option from the financial API as a Parcelable model and derives display text, an
 * icon and an analytics category from it. initWith maps a PaymentMethodAPI and its optional card
 * into this class, and CREATOR rebuilds instances from a Parcel. Each display helper checks for a
 * card first and only then matches substrings of type, so a card always wins over whatever type
 * says. writeToParcel and createFromParcel must keep the same field order, with an int flag
 * marking whether card fields follow.
 */
package com.galvoto.promote.create.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.galvoto.analytics.PromoteAnalyticsManager
import com.galvoto.api.financial.enums.Priority
import com.galvoto.api.financial.models.PaymentMethodAPI
import com.galvoto.global.extensions.idToString
import com.galvoto.translations.R

class PaymentMethod(val id:String,
               val type: String,
               val paymentID:String,
               val creditCard: CreditCard?,
               val priority: Priority):Parcelable{

    /**
     * Holds a brand and a number; its parcel layout is those two strings in that order.
     */
    class CreditCard(val brand: String,
                 val number: String):Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(brand)
            dest.writeString(number)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CreditCard> = object : Parcelable.Creator<CreditCard> {
                override fun createFromParcel(source: Parcel): CreditCard {
                    // Reads the strings back in the order writeToParcel wrote them: brand, then
                    // number.
                    return CreditCard(
                            source.readString(),
                            source.readString()
                    )
                }

                override fun newArray(size: Int): Array<CreditCard?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * A null API card gives null, which is how a PaymentMethod ends up with no creditCard.
             */
            fun initWith(creditCard: PaymentMethodAPI.CreditCardAPI?): CreditCard? {
                return creditCard?.let {
                    CreditCard(it.brand, it.number)
                }
            }
        }
    }

    /**
     * A card title is brand and number joined by a space; otherwise it is the PayPal label
     * followed by the paymentID.
     */
    fun getTitle(context: Context): String {
        return if(creditCard != null){
            String.format("%s %s", creditCard.brand, creditCard.number)
        } else {
            // Long ids are masked, keeping only the first and last four characters
            val paymentID = if(paymentID.length > 10) {
                // A length above 10 keeps the two four-character slices from overlapping; e.g.
                // ABCDEFGHIJKL (12 chars) becomes ABCD****IJKL, while a 10-character id goes to
                // the else branch unmasked.
                String.format(
                        "%s****%s", *arrayOf(
                        paymentID.substring(0, 4),
                        paymentID.substring(paymentID.length - 4, paymentID.length)
                ))
            } else {
                paymentID
            }
            // Every method without a card gets the PayPal label here, whatever its type is.
            String.format("%s %s", R.string.lb_paypal.idToString(context), paymentID)
        }
    }

    /**
     * Returns null for methods without a card; brands are matched by substring in the order
     * MASTERCARD, VISA, AMERICAN_EXPRESS, the first match wins, and any other brand gets the
     * generic credit card label.
     */
    fun getPaymentMethodBrand(context: Context):String?{
        return when {
            creditCard != null -> {
                when {
                    creditCard.brand.contains("MASTERCARD") -> R.string.lb_mastercard_card_brand.idToString(context)
                    creditCard.brand.contains("VISA") -> R.string.lb_visa_card_brand.idToString(context)
                    creditCard.brand.contains("AMERICAN_EXPRESS") -> R.string.lb_american_express_card_brand.idToString(context)
                    else -> R.string.lb_credit_card.idToString(context)
                }
            }
            else -> null
        }
    }

    /**
     * A card yields its number; otherwise PAYPAL is checked before DEFAULT, and a type containing
     * neither gives null.
     */
    fun getPaymentMethodValue(context: Context):String?{
        return when {
            creditCard != null -> {
                creditCard.number
            }
            type.contains("PAYPAL") -> R.string.lb_paypal.idToString(context)
            type.contains("DEFAULT") -> R.string.lb_select_placeholder.idToString(context)
            else ->null
        }
    }

    /**
     * There is no DEFAULT case, so DEFAULT types report UNKNOWN.
     */
    fun getPaymentAnalytics():PromoteAnalyticsManager.PaymentMethod{
        return when {
            creditCard != null -> {
                PromoteAnalyticsManager.PaymentMethod.CREDIT_CARD
            }
            type.contains("PAYPAL") -> PromoteAnalyticsManager.PaymentMethod.PAYPAL
            else -> PromoteAnalyticsManager.PaymentMethod.UNKNOWN
        }
    }

    /**
     * Uses the same brand order as getPaymentMethodBrand, but a type matching neither PAYPAL nor
     * DEFAULT gets a fallback icon instead of null.
     */
    fun getPaymentMethodIcon():Int{
        return when {
            creditCard != null -> {
                when {
                    creditCard.brand.contains("MASTERCARD") -> com.galvoto.global.R.drawable.ic_mastercard_40
                    creditCard.brand.contains("VISA") -> com.galvoto.global.R.drawable.ic_visa_40
                    creditCard.brand.contains("AMERICAN_EXPRESS") -> com.galvoto.global.R.drawable.ic_american_express_40
                    else -> com.galvoto.global.R.drawable.ic_credit_card_40
                }
            }
            type.contains("PAYPAL") -> com.galvoto.global.R.drawable.ic_paypal_40
            type.contains("DEFAULT") -> com.galvoto.global.R.drawable.ic_default_payment_40
            else -> com.galvoto.global.R.drawable.ic_galvoto_pay_40
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Layout: id, type, paymentID, a 0/1 card flag, the card's strings only when the flag is 1,
     * then priority; CREATOR reads in this exact order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(type)
        dest.writeString(paymentID)
        if (creditCard == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            creditCard.writeToParcel(dest, flags)
        }
        // Priority is stored by constant name and read with valueOf, which throws
        // IllegalArgumentException for a name the enum no longer has.
        dest.writeString(priority.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethod> = object : Parcelable.Creator<PaymentMethod> {
            override fun createFromParcel(source: Parcel): PaymentMethod {
                return PaymentMethod(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) {
                            null
                        } else {
                            // A nonzero flag means the card's two strings come next, so they are
                            // consumed here before priority is read.
                            CreditCard.CREATOR.createFromParcel(source)
                        },
                        Priority.valueOf(source.readString())
                )
            }

            override fun newArray(size: Int): Array<PaymentMethod?> {
                return arrayOfNulls(size)
            }

        }

        /**
         * Null input returns null; the inner return leaves initWith directly with the new
         * instance.
         */
        fun initWith(paymentMethod: PaymentMethodAPI?):PaymentMethod?{
            return paymentMethod?.let{
                val creditCard = CreditCard.initWith(it.creditCard)
                return PaymentMethod(it.id, it.type, it.paymentID, creditCard, it.priority)
            }
        }
    }
}
