/*
 * Builds the promotion configuration from its API counterpart: budgets, an average impression
 * cost, per-campaign-type impression costs, an optional pending invoices total and discount
 * details. The companion initWith converts each field, delegating to the nested
 * AvImpressionCostMap and PromoteDiscount factories. initWithNonNull runs that same call inside
 * AnalyticsManager.runSafelyAndLog. Only PromoteDiscount is Parcelable.
 */
package com.galvoto.studio.promote.models

import android.os.Parcel
import android.os.Parcelable

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.api.promote.models.AvImpressionCostMapAPI
import com.galvoto.api.promote.models.CampaignType
import com.galvoto.api.promote.models.ConfigAPI
import com.galvoto.api.promote.models.PromoteDiscountAPI
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.transactions.Money

class ConfigPromote(
        /**
         * Budget used to create a campaign
         */
        val campaignBudget: Money,
        /**
         * Avarage of cost per impression: aproximete cost
         */
        val avImpressionCost: Money,
        /**
         * Avarage of cost per impression by campaign type
         */
        val avImpressionCostMap: AvImpressionCostMap,

        val availableCampaignBudget: Money,
        /**
         * Pending invoices total
         */
        val pendingInvoicesTotal: Money?,

        val promoteDiscount: PromoteDiscount
) {

    /**
     * Return the cost per impression by campaign type
     *
     * @param campaignType [CampaignType]
     * @return Money value
     */
    fun getCostPerImpression(campaignType: CampaignType): Money {
        // The when has no else branch, so it compiles only while these three cases cover every
        // CampaignType; a new type needs a branch here and a matching field in
        // AvImpressionCostMap.
        return when (campaignType) {
            CampaignType.TRACK -> avImpressionCostMap.trackImpressionCostMap
            CampaignType.ALBUM -> avImpressionCostMap.albumImpressionCostMap
            CampaignType.PROFILE -> avImpressionCostMap.profileImpressionCostMap
        }
    }

    class AvImpressionCostMap(
            val albumImpressionCostMap: Money,
            val profileImpressionCostMap: Money,
            val trackImpressionCostMap: Money
    ) {
        companion object {

            @Throws(ParsingException::class)
            fun initWith(avImpressionCostMap: AvImpressionCostMapAPI?): AvImpressionCostMap {
                // The API map may be null, and the safe calls then hand three null values to
                // Money.initWithNonNull.
                return AvImpressionCostMap(
                        Money.initWithNonNull(avImpressionCostMap?.albumImpressionCostMap),
                        Money.initWithNonNull(avImpressionCostMap?.profileImpressionCostMap),
                        Money.initWithNonNull(avImpressionCostMap?.trackImpressionCostMap)
                )
            }

            fun initWithNonNull(avImpressionCostMap: AvImpressionCostMapAPI): AvImpressionCostMap {
                return AnalyticsManager.runSafelyAndLog {
                    initWith(avImpressionCostMap)
                }
            }
        }
    }

    class PromoteDiscount(
        val percentage: Double,
        val hasDiscount: Boolean,
        val message: String
    ) : Parcelable {
        companion object {
            @Throws(ParsingException::class)
            fun initWith(promoteDiscountAPI: PromoteDiscountAPI?): PromoteDiscount {
                // Each absent field falls back on its own, so a null PromoteDiscountAPI gives
                // percentage 0.0, hasDiscount false and an empty message.
                return PromoteDiscount(
                    promoteDiscountAPI?.percentage ?: 0.0,
                    promoteDiscountAPI?.hasDiscount ?: false,
                    promoteDiscountAPI?.message.orEmpty()
                )
            }

            @JvmField val CREATOR: Parcelable.Creator<PromoteDiscount> = object :
                Parcelable.Creator<PromoteDiscount> {
                // Reads the double, the int flag and then the string, in the order writeToParcel
                // writes them. Any non-zero int reads back as true, and readString()!! relies on
                // message, a non-null String, always being written.
                override fun createFromParcel(parcel: Parcel) =
                    PromoteDiscount(parcel.readDouble(), parcel.readInt() != 0, parcel.readString()!!)

                override fun newArray(size: Int): Array<PromoteDiscount?> =
                    arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeDouble(this.percentage)
            // The flag is stored as 1 or 0 and decoded by createFromParcel with != 0.
            parcel.writeInt(if (this.hasDiscount) 1 else 0)
            parcel.writeString(this.message)
        }
    }

    companion object {

        @Throws(ParsingException::class)
        fun initWith(configAPI: ConfigAPI): ConfigPromote {
            // pendingInvoicesTotal is the only optional field: a null API value stays null instead
            // of going through Money.initWithNonNull, while the other Money fields are always
            // converted.
            return ConfigPromote(
                    Money.initWithNonNull(configAPI.campaignBudget),
                    Money.initWithNonNull(configAPI.avImpressionCost),
                    AvImpressionCostMap.initWith(configAPI.avImpressionCostMap),
                    Money.initWithNonNull(configAPI.availableCampaignBudget),
                    configAPI.pendingInvoicesTotal?.let { Money.initWithNonNull(it) },
                promoteDiscount = PromoteDiscount.initWith(configAPI.promoteDiscount)
            )
        }

        fun initWithNonNull(configAPI: ConfigAPI): ConfigPromote {
            return AnalyticsManager.runSafelyAndLog {
                initWith(configAPI)
            }
        }
    }
}
