package com.galvoto.negotiations.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A publishing share a negotiation can ask for, 0 to 100 percent in steps of 5; value is its label.
 */
enum class PublishingPercentage(val percent: Int) : Parcelable {
    ZERO(0), FIVE(5), TEN(10), FIFTEEN(15), TWENTY(20), TWENTY_FIVE(25), THIRTY(30), THIRTY_FIVE(35),
    FORTY(40), FORTY_FIVE(45), FIFTY(50), FIFTY_FIVE(55), SIXTY(60), SIXTY_FIVE(65), SEVENTY(70),
    SEVENTY_FIVE(75), EIGHTY(80), EIGHTY_FIVE(85), NINETY(90), NINETY_FIVE(95), ONE_HUNDRED(100);

    val value: String
        get() = "$percent%"

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PublishingPercentage> {
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<PublishingPercentage>(size)
        }

        /**
         * The share for a percent, or null when it is not one of the offered steps.
         */
        fun getPercentage(percent: Int?): PublishingPercentage? = values().firstOrNull { it.percent == percent }
    }
}
