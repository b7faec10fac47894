/*
 * Holds a yes/no toggle for a form and can be sent between Android components through a Parcel.
 * Its label reads a yes or no translation string depending on isOn. The nested Creator must read
 * fields in the same order that writeToParcel writes them, including the marker int before the
 * optional isActive.
 */
package com.galvoto.forms.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.global.extensions.idToString
import com.galvoto.translations.R

class DataToggleForm(
        val id: Int,
        val titleRes: Int,
        var isOn: Boolean,
        var isActive: Boolean? = true) : Parcelable, ModelForm {

    var action: ((isTurnedOn: Boolean) -> Unit)? = null

    /**
     * Only an on toggle satisfies the form; an off toggle reports one missing field.
     */
    override fun missingRequiredFields(): Int = if (isOn) 0 else 1

    override fun getLabel(context: Context): String =
            if (isOn) R.string.lb_yes.idToString(context) else R.string.lb_no.idToString(context)

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(id)
            writeInt(titleRes)
            writeInt(if (isOn) 1 else 0)
            // A null isActive is written as 0; otherwise a 1 marker is followed by the value
            writeInt(this@DataToggleForm.isActive?.let {
                writeInt(1)
                if (it) 1 else 0
            } ?:run {
                0
            })
        }
    }

    class Creator : Parcelable.Creator<DataToggleForm> {
        override fun createFromParcel(parcel: Parcel): DataToggleForm {
            with(parcel) {
                // Reads id, titleRes, isOn, then the marker: a zero marker gives a null isActive,
                // otherwise the next int holds its value.
                return DataToggleForm(readInt(), readInt(), readInt() != 0, readInt().takeIf { it != 0}?.let { readInt() != 0 })
            }
        }

        override fun newArray(size: Int): Array<DataToggleForm?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataToggleForm> = Creator()
    }

}
