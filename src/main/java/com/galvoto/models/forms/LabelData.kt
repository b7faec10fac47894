/*
 * Holds a form label as either a string resource id or literal text, plus an optional icon and
 * icon colour resource, and can be passed through a Parcel. Each setter clears the other label
 * form, and getLabelBasic resolves whichever one is present.
 */
package com.galvoto.models.forms

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.galvoto.global.extensions.idToString

open class LabelData(
    var labelRes: Int? = null,
    var label: String? = null,
    var drawableIcon: Int? = null,
    var drawableIconColorRes: Int? = null
) : Parcelable {

    /**
     * Looks up the resource id through idToString when one is set and falls back to the literal
     * label if that lookup returns null; the context may be null.
     */
    fun getLabelBasic(context: Context?): String? {
        return if (this.labelRes != null) {
            idToString(this.labelRes!!, context) ?: this.label
        } else {
            this.label
        }
    }


    /**
     * The label as set last: a string resource id (Int) or a text (String). Setting either kind
     * clears the other; any other value clears both.
     */
    var labelValue: Any?
        @JvmName("labelValueOf") get() = labelRes ?: label
        @JvmName("assignLabelValue") set(value) {
            when (value) {
                is Int -> setLabelValue(value)
                is String -> setLabelValue(value)
                else -> clearValue()
            }
        }

    /**
     * Clearing labelRes matters because getLabelBasic checks it before label.
     */
    fun setLabelValue(label: String) {
        this.labelRes = null
        this.label = label
    }

    fun clearValue() {
        this.labelRes = null
        this.label = null
    }


    fun setLabelValue(labelRes: Int) {
        this.label = null
        this.labelRes = labelRes
    }

    fun setDrawable(drawable: Int?) {
        this.drawableIcon = drawable
    }


    /**
     * Fields are read in the order writeToParcel writes them. Arguments are evaluated left to
     * right, so each presence flag is read before its value, and a 0 flag yields null with no
     * value read after it.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * Each nullable Int is written as a flag of 1 followed by its value, or as a single 0. For
     * example, labelRes 5 and label "x" with no icon or colour give 1, 5, "x", 0, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        labelRes?.let {
            parcel.writeInt(1)
            parcel.writeInt(labelRes ?: 0)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(this.label)
        drawableIcon?.let {
            parcel.writeInt(1)
            parcel.writeInt(drawableIcon ?: 0)
        } ?: run {
            parcel.writeInt(0)
        }
        drawableIconColorRes?.let {
            parcel.writeInt(1)
            parcel.writeInt(drawableIconColorRes ?: 0)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LabelData> {
        override fun createFromParcel(parcel: Parcel): LabelData {
            return LabelData(parcel)
        }

        override fun newArray(size: Int): Array<LabelData?> {
            return arrayOfNulls(size)
        }
    }


}
