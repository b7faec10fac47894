/*
 * Holds a bulk discount rule that Moshi builds from the JSON field names and that Android can pass
 * between components as a Parcelable. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them. The nullable license list and id are each preceded by a presence flag
 * of 0 or 1, and the list also by its size. CREATOR rebuilds instances through that constructor.
 */
package com.galvoto.studio.discounts.models

import android.os.Parcel
import android.os.Parcelable
import com.galvoto.global.interfaces.Identifiable
import com.squareup.moshi.Json

class BulkDiscount(

    @Json(name = "allowed_licenses") var licensesId: List<Int>?,
    @Json(name = "minimum_track_purchase") var purchaseTracksAmount: Int,
    @Json(name = "free_tracks") var freeTracksAmount: Int,
    @Json(name = "ID") var id: Int?,
    @Json(name = "created") var creationDate: String?,
    @Json(name = "allowed_licenses_text") var licensesTextString: List<String>?

) : Identifiable, Parcelable {

    /**
     * Reads mirror writeToParcel step by step, so licenses [3, 7] arrive as 1, 2, 3, 7 and a null
     * id as a single 0; any change to either side must be made to both.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else arrayListOf<Int>().apply { repeat(parcel.readInt()) { add(parcel.readInt()) } },
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.createStringArrayList()
    )

    // License names with surrounding whitespace removed
    val licensesText: List<String>?
        get() = licensesTextString?.map { it.trim() }

    /**
     * A discount without an id reports 0.
     */
    override val identifier: Int get() = id ?: 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the mutable property into a local lets the compiler smart-cast it to non-null
        // for the size and loop below.
        val licensesId = licensesId
        if (licensesId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(licensesId.size)
            licensesId.forEach { parcel.writeInt(it) }
        }
        parcel.writeInt(purchaseTracksAmount)
        parcel.writeInt(freeTracksAmount)
        val id = id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(creationDate)
        parcel.writeStringList(licensesTextString)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BulkDiscount> {
            override fun createFromParcel(parcel: Parcel): BulkDiscount {
                return BulkDiscount(parcel)
            }

            override fun newArray(size: Int): Array<BulkDiscount?> {
                return arrayOfNulls(size)
            }
        }
    }
}
