/*
 * Holds a labelled single-choice group whose options each carry optional Parcelable data, and
 * flattens the whole group into a Parcel. writeToParcel emits fields in a fixed order, and CREATOR
 * reads them back in that same order, handing each option to DataRadioOptionForm's own writer and
 * creator. getSelected finds the choice through selectedID, while the required-field checks look
 * at the options' isChecked flags.
 */
package com.galvoto.forms.radioselectors

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.LabelPresentation

open class DataRadioGroupForm<A : Parcelable>(val id: Int,
                                              override var labelRes: Int? = null,
                                              override var label: String? = null,
                                              var selectedID: Int? = null,
                                              val options: List<DataRadioOptionForm<A>>) : Parcelable,
        LabelPresentation,
        ModelForm {

    /**
     * A direct label wins, and the string resource is resolved only when label is null.
     */
    override fun getLabel(context: Context): String? {
        return label ?: labelRes?.idToString(context)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)

        // Nullable ints are written as a 1/0 presence flag, followed by the value only when
        // present, so the reader must check the flag before reading again.
        labelRes?.also {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(label)

        selectedID?.also {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        // The options follow their count with no type marker, so the reader rebuilds each one with
        // DataRadioOptionForm.CREATOR.
        parcel.writeInt(options.size)
        options.forEach { option ->
            option.writeToParcel(parcel, flags)
        }
    }

    fun setLabelRes(@StringRes labelRes: Int) {
        this.labelRes = labelRes
        label = null
    }

    fun setLabelValue(label: String) {
        this.label = label
        labelRes = null
    }

    /**
     * Matches on option id. For example, selectedID 3 with option ids 1 and 3 gives option 3's
     * data, and a null selectedID matches nothing.
     */
    fun getSelected(): A? {
        return options.firstOrNull { it.id == selectedID }?.data
    }

    /**
     * Reports at most one missing field: 0 if any option is checked, otherwise 1.
     */
    override fun missingRequiredFields(): Int {
        return if (options.firstOrNull { it.isChecked } != null) {
            0
        } else 1
    }

    override fun isMissingDataField(): Boolean {
        return options.firstOrNull { it.isChecked } == null
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DataRadioGroupForm<*>> {
            override fun createFromParcel(parcel: Parcel): DataRadioGroupForm<*> {
                val id = parcel.readInt()

                return DataRadioGroupForm<Parcelable>(
                        id = id,

                        labelRes = if (parcel.readInt() == 0) null else parcel.readInt(),

                        label = parcel.readString(),

                        selectedID = if (parcel.readInt() == 0) null else parcel.readInt(),

                        options = mutableListOf<DataRadioOptionForm<Parcelable>>().apply {
                            // The option count is read once, when the range is built, and then
                            // each option consumes its own fields.
                            for (i in 0 until parcel.readInt()) {
                                @Suppress("UNCHECKED_CAST")
                                val option = DataRadioOptionForm.CREATOR.createFromParcel(parcel) as DataRadioOptionForm<Parcelable>
                                add(option)
                            }
                        }

                )
            }

            override fun newArray(size: Int): Array<DataRadioGroupForm<*>?> {
                return arrayOfNulls(size)
            }
        }
    }
}
