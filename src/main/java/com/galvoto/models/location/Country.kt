/*
 * Holds a country from the API list and makes it Parcelable by hand: the secondary constructor
 * reads the fields back in the order writeToParcel writes them, and CREATOR passes each parcel to
 * that constructor. Equality and hashing use only iso, so two instances with the same code count
 * as equal even if their other fields differ.
 */
package com.galvoto.models.location

import android.os.Parcel
import android.os.Parcelable

/**
 * A country as the API lists it: [iso] code, [name], calling code ([phoneCode], -1 when unknown),
 * currency and flag images.
 */
class Country(
    val id: String,
    val currency: String,
    val flagSmallUrl: String?,
    val flagMediumUrl: String?,
    val flagLargeUrl: String?,
    val iso: String,
    val name: String,
    val phoneCode: Int
) : Parcelable {

    /**
     * The reads must follow writeToParcel field by field, or values land in the wrong properties;
     * a null string becomes "" for the non-null fields, while the flag URLs stay null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(currency)
        parcel.writeString(flagSmallUrl)
        parcel.writeString(flagMediumUrl)
        parcel.writeString(flagLargeUrl)
        parcel.writeString(iso)
        parcel.writeString(name)
        parcel.writeInt(phoneCode)
    }

    override fun describeContents(): Int = 0

    /**
     * This compares iso with case, unlike initWith, so "us" and "US" are not equal here.
     */
    override fun equals(other: Any?): Boolean = other is Country && other.iso == iso

    override fun hashCode(): Int = iso.hashCode()

    companion object {
        // @JvmField exposes CREATOR as a static field, which Android needs to find the Creator.
        @JvmField
        val CREATOR: Parcelable.Creator<Country> = object : Parcelable.Creator<Country> {
            override fun createFromParcel(parcel: Parcel): Country = Country(parcel)
            override fun newArray(size: Int): Array<Country?> = arrayOfNulls(size)
        }

        /**
         * The country of [countries] with this ISO code (any case); null when none has it.
         */
        fun initWith(code: String?, countries: List<Country>): Country? =
            code?.let { countries.firstOrNull { country -> country.iso.equals(it, ignoreCase = true) } }
    }
}
