/*
 * Carries a promoted track's id, title and optional artwork, mapped from campaign API track data
 * and sent between Android components as a Parcelable. initWith builds it from the API model.
 * writeToParcel stores id, title and artwork in that order, and the private Parcel constructor
 * reads them back in the same order.
 */
package com.galvoto.studio.promote.models

import android.os.Parcel
import android.os.Parcelable
import com.galvoto.api.promote.models.CampaignAPI
import com.galvoto.models.images.Avatar

class PromoteTrack (
    val id: Int,
    val title:String,
    val artwork: Avatar?
) : Parcelable {

    companion object {

        /**
         * Returns null for null trackData; otherwise the artwork comes from Avatar.initWithSafe.
         */
        fun initWith(trackData: CampaignAPI.TrackData?): PromoteTrack? {
            trackData?.let { trackAPI->
                return PromoteTrack(
                    id = trackAPI.id,
                    title = trackAPI.title,
                    artwork = Avatar.initWithSafe(trackAPI.artwork)
                )
            }

            return null
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PromoteTrack> = object :
            Parcelable.Creator<PromoteTrack> {
            override fun createFromParcel(parcel: Parcel): PromoteTrack? {
                return PromoteTrack(parcel)
            }

            override fun newArray(size: Int): Array<PromoteTrack?> {
                return arrayOfNulls(size)
            }
        }
    }

    private constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        title = parcel.readString()!!,
        artwork = parcel.readParcelable(PromoteTrack::class.java.classLoader)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeParcelable(artwork, flags)
    }
}
