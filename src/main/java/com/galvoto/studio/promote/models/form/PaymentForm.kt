/*
 * Stores the payment methods on offer and the one the user picked; the form counts as complete,
 * and is labelled filled, only once a method is selected. The parcel layout is a 1/0 flag followed
 * by the selected method if there is one, then a count followed by that many methods.
 * createFromParcel reads these back in the same order.
 */
package com.galvoto.studio.promote.models.form

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.global.extensions.idToString
import com.galvoto.studio.promote.models.PaymentMethod
import com.galvoto.translations.R

class PaymentForm(
    var selectedPayment: PaymentMethod? = null,
    var paymentMethods: List<PaymentMethod> = emptyList()
) : ModelForm, Parcelable {

    /**
     * The label depends only on whether a method is selected, not on which one or how many are
     * offered.
     */
    override fun getLabel(context: Context) =
        selectedPayment?.let { R.string.lb_filled.idToString(context) } ?: R.string.lb_not_filled.idToString(
            context
        )

    override fun missingRequiredFields() = if (this.selectedPayment == null) 1 else 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // The 1/0 marker tells the reader whether a method follows; without it, a missing
            // selection could not be told apart from the start of the list count.
            selectedPayment?.let {
                writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: writeInt(0)

            // For two methods, this writes 2 and then both entries; an empty list writes just 0.
            writeInt(paymentMethods.size)
            for (item in paymentMethods) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentForm> {
            override fun createFromParcel(parcel: Parcel): PaymentForm {
                return PaymentForm(
                    selectedPayment =
                    if (parcel.readInt() == 0) null
                    else PaymentMethod.CREATOR.createFromParcel(parcel),
                    paymentMethods =
                    mutableListOf<PaymentMethod>().apply {
                        // The loop runs exactly count times, so zero produces an empty list.
                        val count = parcel.readInt()
                        for (i in 0 until count) {
                            add(PaymentMethod.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<PaymentForm?> {
                return arrayOfNulls(size)
            }
        }
    }


}
