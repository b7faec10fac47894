/*
 * Turns a nullable campaign overview fragment into a CampaignOverview. initWith throws
 * ParsingException only when the whole fragment is null. Each section is built even when its own
 * field is missing, and initWithSafe runs the same conversion inside
 * AnalyticsManager.runSafelyAndLog.
 */
package com.galvoto.studio.creation.promote.factories

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.fragment.ExposedCampaignOverviewFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.promote.create.models.CampaignOverview
import com.galvoto.studio.creation.models.factories.transactions.MoneyFactory

class CampaignOverviewFactory {
    companion object {
        @Throws(ParsingException::class)
        fun initWith(
            exposedCampaignOverviewFragment: ExposedCampaignOverviewFragment?
        ): CampaignOverview {

            val campaignOverview = exposedCampaignOverviewFragment
                ?: throw ParsingException.decodingException(
                    exposedCampaignOverviewFragment.toString(),
                    "exposedCampaignOverviewFragment is Null"
                )

            // total is a plain Money value rather than an item with an enabled flag.
            return CampaignOverview(
                biddingCap = campaignOverview.biddingCap.let {
                    CampaignOverview.CampaignOverviewItem(
                        isEnabled = it?.enabled ?: false,
                        money = MoneyFactory.initWithSafe(it?.amount?.moneyAmountFragment),
                    )
                },
                credits = campaignOverview.credits.let {
                    CampaignOverview.CampaignOverviewItem(
                        isEnabled = it?.enabled ?: false,
                        money = MoneyFactory.initWithSafe(it?.amount?.moneyAmountFragment)
                    )
                },
                discount = campaignOverview.discount.let {
                    // The discount item also carries the percentage, which is left null when the
                    // section or its percentage is missing.
                    CampaignOverview.CampaignDiscountOverviewItem(
                        isEnabled = it?.enabled ?: false,
                        money = MoneyFactory.initWithSafe(it?.amount?.moneyAmountFragment),
                        percentage = it?.percentage
                    )
                },
                total = MoneyFactory.initWithSafe(campaignOverview.total?.moneyAmountFragment),
                totalBudget = campaignOverview.totalBudget.let {
                    CampaignOverview.CampaignOverviewItem(
                        isEnabled = it?.enabled ?: false,
                        money = MoneyFactory.initWithSafe(it?.amount?.moneyAmountFragment),
                    )
                },
            )
        }

        /**
         * Takes the same argument as initWith; the result type is inferred from
         * AnalyticsManager.runSafelyAndLog.
         */
        fun initWithSafe(exposedCampaignOverviewFragment: ExposedCampaignOverviewFragment?) = AnalyticsManager.runSafelyAndLog {
            initWith(exposedCampaignOverviewFragment = exposedCampaignOverviewFragment)
        }
    }
}
