/*
 * Wraps an optional billing address as a form step that counts one missing field until an address
 * is set, shows a filled or not-filled label, and travels through a Parcel as that single nullable
 * address.
 */
package com.galvoto.promote.create.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.global.extensions.idToString
import com.galvoto.models.location.Address
import com.galvoto.translations.R

class BillingAddressForm(var address: Address? = null) : ModelForm, Parcelable {

    override fun missingRequiredFields() = if (address == null) 1 else 0

    override fun getLabel(context: Context) = if (address != null) {
        R.string.lb_filled.idToString(context)
    } else {
        R.string.lb_not_filled.idToString(context)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(address, flags)
    }

    /**
     * Named CREATOR so the Parcelable machinery finds it; reading back a null address yields an
     * empty form.
     */
    companion object CREATOR : Parcelable.Creator<BillingAddressForm> {
        override fun createFromParcel(parcel: Parcel): BillingAddressForm = BillingAddressForm(
                parcel.readParcelable(BillingAddressForm::class.java.classLoader))

        override fun newArray(size: Int): Array<BillingAddressForm?> = arrayOfNulls(size)
    }
}
