/*
 * Represents the delete-account entry as a form with no fields; its label is always the
 * delete-my-account text. Parceling writes one int that carries no data, and Creator reads that
 * int back so the parcel stays aligned.
 */
package com.galvoto.profile.account.credentials.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.global.extensions.idToString
import com.galvoto.translations.R

class DeleteAccountForm : Parcelable, ModelForm {
    override fun getLabel(context: Context): String? {
        return R.string.txt_delete_my_account.idToString(context)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The form has no state; only a marker value is written
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<DeleteAccountForm> {
        override fun createFromParcel(parcel: Parcel): DeleteAccountForm {
            // The marker is read and discarded so that any data after this form in the same parcel
            // starts at the right position.
            parcel.readInt()
            return DeleteAccountForm()
        }

        override fun newArray(size: Int): Array<DeleteAccountForm?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeleteAccountForm> = Creator()
    }
}
