/*
 * Models a currency with optional flag image data so it can travel through an Android Parcel, with
 * Flag and Sizes nested inside. Each writeToParcel writes fields in a fixed order, calling a
 * nested object's own writeToParcel inline, and each CREATOR reads them back in that order. A
 * Parcel stores no field names, so reader and writer must change together or every later read
 * shifts.
 */
package com.galvoto.models.payments

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SupportedCurrency
    (val currencyCode : String? = null, val currencyName : String? = null, val currencySymbol : String? = null, val isDefault : Boolean? = null, val flag: Flag? = null, var rate: Double? = null,  var expires: Long? = null):
    Parcelable {
// Holds one nullable string; it is a nested, not inner, class, so it keeps no reference to a
// SupportedCurrency.
class Sizes(val small : String?) :
        Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Sizes> = object : Parcelable.Creator<Sizes> {
            override fun createFromParcel(parcel: Parcel): Sizes = Sizes(parcel.readString())
            override fun newArray(size: Int): Array<Sizes?> = arrayOfNulls(size)
        }

        fun iniWith(small : String?) = Sizes(small)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // Parcel.writeString accepts null, so no presence marker is written here, and readString
        // returns the null back.
        this.writeString(small)
        Unit
    }

}


@Keep
 class Flag(val size : Sizes?) :
        Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Flag> = object : Parcelable.Creator<Flag> {
            // Reads the marker written by writeToParcel below; on 1 the Sizes string follows
            // directly in the same parcel.
            override fun createFromParcel(parcel: Parcel): Flag = Flag(if (parcel.readInt() == 0) null else Sizes.CREATOR.createFromParcel(parcel))
            override fun newArray(size: Int): Array<Flag?> = arrayOfNulls(size)
        }

        fun initWith(size : Sizes?) =
                Flag(size)
    }

    override fun describeContents() = 0

    // A nullable value is preceded by a presence marker (0 = null, 1 = present)
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        if (size == null) {
            this.writeInt(0)
        } else {
            this.writeInt(1)
            size.writeToParcel(this, flags)
        }
        Unit
    }
}

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SupportedCurrency> = object : Parcelable.Creator<SupportedCurrency> {
            // Reads in writeToParcel's order; for example, isDefault = false is stored as the ints
            // 1, 0 and read back as false, while null is stored as a single 0 and no second int is
            // read.
            override fun createFromParcel(parcel: Parcel): SupportedCurrency =  SupportedCurrency(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else Flag.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readLong())
            override fun newArray(size: Int): Array<SupportedCurrency?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0



    // Nullable fields are preceded by a presence marker (0 = null, 1 = present)
    override fun writeToParcel(out: Parcel, flags: Int) = with(out){
            this.writeString(currencyCode)
            this.writeString(currencyName)
            this.writeString(currencySymbol)
            if (isDefault == null) {
                this.writeInt(0)
            } else {
                this.writeInt(1)
                 this.writeInt((if (isDefault) 1 else 0))
            }
            if (flag == null) {
                this.writeInt(0)
            } else {
                this.writeInt(1)
                flag.writeToParcel(this, flags)
            }
            if (rate == null) {
                this.writeInt(0)
            } else {
                this.writeInt(1)
                // rate is a var, so Kotlin cannot smart-cast it after the null check, and !!
                // restates that check.
                this.writeDouble(rate!!)
            }

            if (expires == null) {
                this.writeInt(0)
            } else {
                this.writeInt(1)
                this.writeLong(expires!!)
            }
            // with returns its block's last expression, so Unit makes the result match
            // writeToParcel's Unit return type.
            Unit

}
}
