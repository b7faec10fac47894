/*
 * Carries one promotion campaign's summary (type, status, schedule, impressions and spend) and is
 * Parcelable so it can travel between Android components. The Parcel constructor and writeToParcel
 * must handle the fields in the same order, or values land in the wrong fields. Status is the only
 * mutable field, so callers can change it on an existing item.
 */
package com.galvoto.promote.models

import android.os.Parcel
import android.os.Parcelable
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.transactions.Money
import java.util.Date

class PromoteCampaignItem(
    val id: Int,
    val name: String,
    val campaignType: CampaignType,
    var status: PromoteStatusType,
    val startDate: Date? = null,
    val endDate: Date? = null,
    val isContinuously: Boolean,
    val impressionsValue: Int,
    val spentValue: Money
) :
    Identifiable, Parcelable {
    /**
     * The Identifiable key is simply the campaign id.
     */
    override val identifier: Int get() = id

    /**
     * Reads each field in writeToParcel's exact order; a null name or spentValue makes the !!
     * throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        campaignType = CampaignType.CREATOR.createFromParcel(parcel),
        status = PromoteStatusType.CREATOR.createFromParcel(parcel),
        startDate = parcel.readSerializable() as Date?,
        endDate = parcel.readSerializable() as Date?,
        isContinuously = parcel.readInt() != 0,
        impressionsValue = parcel.readInt(),
        spentValue = parcel.readParcelable(PromoteCampaignItem::class.java.classLoader)!!
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // The nested enums write only their constant names, which their own CREATOR reads back
        // here in the same position.
        campaignType.writeToParcel(parcel, flags)
        status.writeToParcel(parcel, flags)
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        // The flag is stored as 1 or 0 and read back as true for any nonzero value.
        parcel.writeInt(if (isContinuously) 1 else 0)
        parcel.writeInt(impressionsValue)
        parcel.writeParcelable(spentValue, flags)
    }

    companion object CREATOR : Parcelable.Creator<PromoteCampaignItem> {
        override fun createFromParcel(parcel: Parcel): PromoteCampaignItem {
            return PromoteCampaignItem(parcel)
        }

        override fun newArray(size: Int): Array<PromoteCampaignItem?> {
            return arrayOfNulls(size)
        }
    }
}
