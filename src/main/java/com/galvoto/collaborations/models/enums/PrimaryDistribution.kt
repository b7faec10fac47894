/*
 * Two-valued role for a distribution collaborator, each value tied to a string resource and
 * parcelled by its constant name. AVAILABLE_ROLES offers both values as selectable options, and
 * initWith turns a nullable Boolean into the matching constant.
 */
package com.galvoto.collaborations.models.enums

import android.os.Parcel
import android.os.Parcelable
import com.galvoto.models.Selectable
import com.galvoto.translations.R

enum class PrimaryDistribution : Parcelable {

    FEATURED, PRIMARY;

    /**
     * This `when` is exhaustive, so adding a constant fails to compile until it is given a label
     * here.
     */
    val titleRes: Int
        get() = when (this) {
            PRIMARY -> R.string.lb_primary_colab
            FEATURED -> R.string.lb_featured
        }

    val isPrimary
        get() = this == PRIMARY; // primary colab

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the name is written, and CREATOR reads it back with valueOf, so renaming a constant
        // makes older parcels fail to read.
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PrimaryDistribution> = object : Parcelable.Creator<PrimaryDistribution> {
            override fun createFromParcel(parcel: Parcel): PrimaryDistribution {
                return PrimaryDistribution.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<PrimaryDistribution?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * PRIMARY is listed first, unlike the declaration order, so index 0 of a selector built
         * from this list is PRIMARY.
         */
        val AVAILABLE_ROLES = listOf(
                Selectable(PRIMARY, labelRes = PRIMARY.titleRes),
                Selectable(FEATURED, labelRes = FEATURED.titleRes)
        )

        /**
         * For example, true gives PRIMARY, false gives FEATURED and null stays null.
         */
        fun initWith(isPrimary: Boolean?): PrimaryDistribution? {
            return when (isPrimary) {
                true -> PRIMARY
                false -> FEATURED
                else -> null
            }
        }
    }

}
