/*
 * Describes one radio option: an id, optional Parcelable data, title and description labels, a
 * checked flag and optional display settings. writeToParcel writes the fields in declaration
 * order, and CREATOR reads them back in that same order, so both must change together.
 * DataRadioGroupForm relies on this when it writes and reads its options.
 */
package com.galvoto.forms.radioselectors

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.models.forms.LabelData

class DataRadioOptionForm<A : Parcelable>(val id: Int,
                                          val data: A?,
                                          val title: LabelData = LabelData(),
                                          val description: LabelData = LabelData(),
                                          var isChecked: Boolean = false,
                                          @get:ColorRes val backgroundColorRes: Int? = null,
                                          var isLayoutCompressed: Boolean? = false,
                                          var isInverted: Boolean? = false) : Parcelable, ModelForm {

    override fun getLabel(context: Context): String? {
        return title.getLabelBasic(context)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)

        // data may be null, and writeParcelable records that, so the reader gets null back.
        parcel.writeParcelable(data, flags)

        parcel.writeParcelable(title, flags)

        parcel.writeParcelable(description, flags)

        parcel.writeInt(if (isChecked) 1 else 0)

        // Each nullable field is a presence flag (1/0), followed by its value only when present.
        // For example, a null backgroundColorRes writes a single 0.
        backgroundColorRes?.also { color ->
            parcel.writeInt(1)
            parcel.writeInt(color)
        } ?: parcel.writeInt(0)

        // The Boolean? becomes a flag and then 1/0, so null, false and true stay distinct: 0, then
        // 1 0, then 1 1.
        isLayoutCompressed?.also { isCompressed ->
            parcel.writeInt(1)
            parcel.writeInt(if (isCompressed) 1 else 0)
        } ?: parcel.writeInt(0)

        isInverted?.also { inverted ->
            parcel.writeInt(1)
            parcel.writeInt(if (inverted) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    /**
     * An unchecked option counts as one missing field, and a checked one as none.
     */
    override fun missingRequiredFields(): Int {
        return if (!isChecked) {
            1
        } else 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DataRadioOptionForm<*>> {
            override fun createFromParcel(parcel: Parcel): DataRadioOptionForm<*> {
                val id = parcel.readInt()

                // This class's loader is used to find the Parcelable classes named in the stream.
                val data: Parcelable? =
                        parcel.readParcelable(DataRadioOptionForm::class.java.classLoader)

                return DataRadioOptionForm<Parcelable>(
                        id = id,

                        data = data,

                        title = parcel.readParcelable(DataRadioOptionForm::class.java.classLoader)!!,

                        description = parcel.readParcelable(DataRadioOptionForm::class.java.classLoader)!!,

                        isChecked = parcel.readInt() != 0,

                        backgroundColorRes = if (parcel.readInt() == 0) null else parcel.readInt(),

                        isLayoutCompressed = if (parcel.readInt() == 0) null else parcel.readInt() != 0,

                        isInverted = if (parcel.readInt() == 0) null else parcel.readInt() != 0

                )
            }

            override fun newArray(size: Int): Array<DataRadioOptionForm<*>?> {
                return arrayOfNulls(size)
            }
        }
    }
}
