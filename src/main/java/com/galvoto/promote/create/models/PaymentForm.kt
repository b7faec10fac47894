/*
 * Holds the payment choice for a promotion, with promo credit state and the available methods, and
 * carries it between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order, or every later value is
 * misread.
 */
package com.galvoto.promote.create.models

import android.os.Parcel
import android.os.Parcelable
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.models.transactions.Money

class PaymentForm(
    var selectedPayment: PaymentMethod? = null,
    var promoCreditsAvailable: Money? = null,
    var isPromoteCreditsChecked: Boolean = false,
    var hasTheAbilityToUsePromoteCredits: Boolean = true,
    var paymentMethods: List<PaymentMethod> = listOf(),
): ModelForm, Parcelable {

    override fun missingRequiredFields(): Int =
        if (selectedPayment == null) 1 else 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0/1 flag comes before the payment because it is written inline by its own
        // writeToParcel, which cannot mark null; the reader checks the flag before calling
        // PaymentMethod.CREATOR.
        if(selectedPayment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            selectedPayment?.writeToParcel(parcel, flags)
        }

        parcel.writeParcelable(promoCreditsAvailable, flags)
        parcel.writeInt(if (isPromoteCreditsChecked) 1 else 0)
        parcel.writeInt(if (hasTheAbilityToUsePromoteCredits) 1 else 0)
        // The count comes first so the reader knows how many inline entries follow, e.g. 2 and
        // then both methods.
        parcel.writeInt(paymentMethods.size)
        paymentMethods.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<PaymentForm> {
        override fun createFromParcel(parcel: Parcel): PaymentForm = PaymentForm(
            if (parcel.readInt() == 0) null else PaymentMethod.CREATOR.createFromParcel(parcel),
            parcel.readParcelable(PaymentForm::class.java.classLoader),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            mutableListOf<PaymentMethod>().apply {
                repeat(parcel.readInt()) { add(PaymentMethod.CREATOR.createFromParcel(parcel)) }
            }
        )

        override fun newArray(size: Int): Array<PaymentForm?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentForm> = Creator()
    }
}
