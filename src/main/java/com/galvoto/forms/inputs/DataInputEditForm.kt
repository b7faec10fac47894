/*
 * Holds the state of one editable text field (current value, hint, keyboard settings, sizing,
 * optional character limit and icon) and carries it across Parcel boundaries. writeToParcel and
 * Creator.createFromParcel must keep the same field order, because the Creator reads values back
 * by position with no keys. CREATOR exposes the Creator the way the Parcelable contract requires.
 */
package com.galvoto.forms.inputs

import android.os.Parcel
import android.os.Parcelable
import android.text.InputType
import android.view.inputmethod.EditorInfo
import com.galvoto.forms.R
import com.galvoto.models.forms.LabelData

data class DataInputEditForm(var value: String = "",
                             val hint: LabelData = LabelData(),
                             val inputType: Int = InputType.TYPE_CLASS_TEXT,
                             var imeOptions: Int = EditorInfo.IME_ACTION_DONE,
                             val numOfLines: Int = 1,
                             var isActive: Boolean = true,
                             val digits: String? = null,
                             val minHeight: Int = R.dimen.formDefaultEditTextHeight,
                             val numCharacters: Int? = null,
                             var drawableIcon: Int? = null,
                             val isScrollMode: Boolean = false,
                             val drawableIconRes: Int? = null,
                             var isDrawablePositionRight: Boolean = true,
                             val minLength: Int? = null): Parcelable {

    /**
     * Null when no limit is set; otherwise current length over the limit, so a 7-character value
     * with a limit of 30 gives "7/30".
     */
    val counterLabel: String?
        get() = if (numCharacters == null) null else String.format("%s/%s", value.length, numCharacters)

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeParcelable(hint, flags)
        parcel.writeInt(inputType)
        parcel.writeInt(imeOptions)
        parcel.writeInt(numOfLines)
        // Booleans are written as 1 or 0 and read back as true for any non-zero value.
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeString(digits)
        parcel.writeInt(minHeight)
        // Nullable ints are written as a presence flag followed by the value
        if (numCharacters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(numCharacters)
        }
        if (drawableIcon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(drawableIcon!!)
        }
        parcel.writeInt(if (isScrollMode) 1 else 0)
        if (drawableIconRes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(drawableIconRes)
        }
        parcel.writeInt(if (isDrawablePositionRight) 1 else 0)
        // minLength uses -1 in place of a presence flag, and reading maps any negative number back
        // to null.
        parcel.writeInt(minLength ?: -1)
    }

    class Creator : Parcelable.Creator<DataInputEditForm> {

        /**
         * Reads in exactly the order writeToParcel wrote; value and hint are asserted non-null, so
         * a parcel missing either throws here.
         */
        override fun createFromParcel(parcel: Parcel) = DataInputEditForm(
                parcel.readString()!!,
                parcel.readParcelable<LabelData>(DataInputEditForm::class.java.classLoader)!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt().takeIf { it >= 0 })

        override fun newArray(size: Int): Array<DataInputEditForm?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataInputEditForm> = Creator()
    }
}
