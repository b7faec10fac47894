/*
 * Carries campaign settings for promotion: Money bounds for daily and bidding amounts, an
 * available balance, discount data, keyword and geo-target counts, an end-date interval and a
 * creation flag, and moves them through a Parcel. writeToParcel and CREATOR must agree on field
 * order: five Money values, then the primitives.
 */
package com.galvoto.promote.create.models

import android.os.Parcel
import android.os.Parcelable

import com.galvoto.models.transactions.Money

class PromoteConfig(
        val minDailyAmount: Money,
        val maxDailyAmount: Money,
        val minBiddingAmount: Money,
        val maxBiddingAmount: Money,
        val promoteAvailableBalance: Money,
        val hasDiscount: Boolean,
        val discountPercentage: Double,
        val maxKeywordCount: Int,
        val maxGeoTargetCount: Int,
        val defaultEndDateInterval: Int,
        val isPossibleToCreateCampaign: Boolean
):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable records the class name before the contents, so reading back needs a
        // class loader that can resolve Money.
        dest.writeParcelable(minDailyAmount, flags)
        dest.writeParcelable(maxDailyAmount, flags)
        dest.writeParcelable(minBiddingAmount, flags)
        dest.writeParcelable(maxBiddingAmount, flags)
        dest.writeParcelable(promoteAvailableBalance, flags)
        // Booleans are stored as 1 or 0; on read any nonzero value counts as true.
        dest.writeInt(if(hasDiscount) 1 else 0)
        dest.writeDouble(discountPercentage)
        dest.writeInt(maxKeywordCount)
        dest.writeInt(maxGeoTargetCount)
        dest.writeInt(defaultEndDateInterval)
        dest.writeInt(if(isPossibleToCreateCampaign) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromoteConfig> = object : Parcelable.Creator<PromoteConfig> {
            override fun createFromParcel(source: Parcel): PromoteConfig {
                // Reads follow write order exactly; since the four ints share a type, swapping two
                // reads would silently mix maxKeywordCount, maxGeoTargetCount,
                // defaultEndDateInterval and the final flag.
                return PromoteConfig(
                        source.readParcelable(PromoteConfig::class.java.classLoader),
                        source.readParcelable(PromoteConfig::class.java.classLoader),
                        source.readParcelable(PromoteConfig::class.java.classLoader),
                        source.readParcelable(PromoteConfig::class.java.classLoader),
                        source.readParcelable(PromoteConfig::class.java.classLoader),
                        if(source.readInt() != 0) true else false,
                        source.readDouble(),
                        source.readInt(),
                        source.readInt(),
                        source.readInt(),
                        if(source.readInt() != 0) true else false
                )
            }

            override fun newArray(size: Int): Array<PromoteConfig?> {
                return arrayOfNulls(size)
            }

        }
    }

}
