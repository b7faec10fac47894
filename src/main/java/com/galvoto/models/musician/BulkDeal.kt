/*
 * Groups bulk licenses with optional free and paid counts and moves them through a Parcel. Each
 * nullable count is written as a 0/1 presence flag, followed by the long only when the flag is 1.
 * The nested BulkLicense stores its formats as enum names and rebuilds them with
 * LicenseFormat.valueOf. Reads must follow the exact order of writeToParcel: id, license count and
 * licenses, free count, then paid count.
 */
package com.galvoto.models.musician

import android.os.Parcel
import android.os.Parcelable

import com.galvoto.models.licenses.LicenseFormat

class BulkDeal(
    var id: String,
    val licenses: List<BulkLicense>,
    val freeCount: Long?,
    val paidCount: Long?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BulkDeal> = Creator()
    }

    class Creator : Parcelable.Creator<BulkDeal> {
        override fun createFromParcel(parcel: Parcel): BulkDeal {
            return BulkDeal(
                parcel.readString()!!,
                mutableListOf<BulkLicense>().apply {
                    // repeat evaluates readInt once, so the count prefix is consumed before any
                    // license is read.
                    repeat(parcel.readInt()) { add(BulkLicense.CREATOR.createFromParcel(parcel)) }
                },
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<BulkDeal?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(licenses.count())
        licenses.forEach { it.writeToParcel(parcel, flags) }
        // For example, freeCount null and paidCount 5 write 0, then 1, then 5.
        if (freeCount == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(freeCount)
        }
        if (paidCount == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(paidCount)
        }
    }

    class BulkLicense(
        val id: String,
        val name: String,
        val licensesFormats: List<LicenseFormat>
    ): Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BulkLicense> = Creator()
        }

        class Creator : Parcelable.Creator<BulkLicense> {
            override fun createFromParcel(parcel: Parcel): BulkLicense {
                return BulkLicense(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    mutableListOf<LicenseFormat>().apply { repeat(parcel.readInt()) { add(LicenseFormat.valueOf(parcel.readString()!!)) } }
                )
            }

            override fun newArray(size: Int): Array<BulkLicense?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
            parcel.writeInt(licensesFormats.count())
            // Only the enum name is stored, so renaming a LicenseFormat constant breaks reading
            // older parcels.
            licensesFormats.forEach { parcel.writeString(it.name) }
        }

    }
}
