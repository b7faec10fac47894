/*
 * Holds the billing address step of a promotion form and tracks whether that address was accepted
 * as valid. getLabel reports filled or not filled from the presence of an address alone.
 * isFormFilled also requires hasValidAddress and the three fields checked by isAddressFilled. The
 * address and the flag survive parceling, written and read in the same order.
 */
package com.galvoto.studio.promote.models.form

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.global.extensions.idToString
import com.galvoto.models.location.Address
import com.galvoto.translations.R

class BillingAddressForm (
    var address: Address? = null,
    var hasValidAddress: Boolean = true,
) : ModelForm, Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BillingAddressForm> = object :
            Parcelable.Creator<BillingAddressForm> {
            override fun createFromParcel(parcel: Parcel): BillingAddressForm? {
                return BillingAddressForm(parcel)
            }

            override fun newArray(size: Int): Array<BillingAddressForm?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads in writeToParcel's order; the flag travels as an int, so any nonzero value restores
     * true.
     */
    private constructor(parcel: Parcel) : this(
        address = parcel.readParcelable(BillingAddressForm::class.java.classLoader),
        hasValidAddress =  parcel.readInt() != 0
    )

    override fun getLabel(context: Context): String {
        return if(address!=null){
            R.string.lb_filled.idToString(context)
        } else R.string.lb_not_filled.idToString(context)
    }


    /**
     * Only null counts as missing, so an address with an empty street1 still passes.
     */
    fun isAddressFilled(): Boolean {
        return address?.street1 != null &&
                address?.city != null &&
                address?.countryCode != null

    }

    fun isFormFilled(): Boolean {
        return hasValidAddress && isAddressFilled()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(address, flags)
        parcel.writeInt(if (hasValidAddress) 1 else 0)
    }
}
