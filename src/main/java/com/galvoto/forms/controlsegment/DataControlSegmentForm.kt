/*
 * Holds a segmented control's option values and chosen position, and flattens them to a Parcel
 * that the nested Creator reads back int by int in the same order.
 */
package com.galvoto.forms.controlsegment

import android.os.Parcel
import android.os.Parcelable

import com.galvoto.forms.interfaces.ModelForm

class DataControlSegmentForm(
    val id: Int,
    val options: List<Int>,
    var selected: Int? = null
) : Parcelable, ModelForm {

    /**
     * Returns null both when nothing is selected and when the position lies outside options.
     */
    fun getSelectedValue(): Int? {
        return selected?.let {
            options.getOrNull(it)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(id)

            writeInt(options.size)
            options.forEach {
                writeInt(it)
            }

            // A 1 or 0 flag precedes the value so that a null selection can be told apart. For id
            // 7, options [3, 5] and selected 1, the ints written are 7, 2, 3, 5, 1, 1, and with no
            // selection they are 7, 2, 3, 5, 0.
            selected?.let { selected ->
                writeInt(1)
                writeInt(selected)
            } ?: run {
                writeInt(0)
            }
        }
    }

    class Creator : Parcelable.Creator<DataControlSegmentForm> {
        override fun createFromParcel(parcel: Parcel): DataControlSegmentForm {
            val id = parcel.readInt()
            val optionsSize = parcel.readInt()
            val options = ArrayList<Int>(optionsSize)
            for (i in 0 until optionsSize) {
                options.add(parcel.readInt())
            }
            var selected: Int? = null
            if (parcel.readInt() != 0) {
                selected = parcel.readInt()
            }
            return DataControlSegmentForm(
                id,
                options,
                selected
            )
        }

        override fun newArray(size: Int): Array<DataControlSegmentForm?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
