/*
 * Builds a PromoteCampaignItem from a DashboardCampaignFragment. initWith checks the required id,
 * title, type and status in that order, and throws a ParsingException decoding error naming the
 * first one that is missing. The other fields fall back to null, zero or an empty Money.
 * initWithSafe does the same conversion inside AnalyticsManager.runSafelyAndLog and returns a
 * nullable item.
 */
package com.galvoto.studio.creation.promote.factories

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.fragment.DashboardCampaignFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.transactions.Money
import com.galvoto.promote.models.PromoteCampaignItem
import com.galvoto.studio.creation.models.factories.transactions.MoneyFactory
import com.galvoto.studio.creation.promote.extensions.getCampaignStatus
import com.galvoto.studio.creation.promote.extensions.getCampaignTypeModel

class PromoteCampaignItemFactory {
    companion object {

        fun initWithSafe(dashboardCampaignFragment: DashboardCampaignFragment?): PromoteCampaignItem? =
            AnalyticsManager.runSafelyAndLog { initWith(dashboardCampaignFragment) }


        fun initWith(dashboardCampaignFragment: DashboardCampaignFragment?): PromoteCampaignItem {
            if (dashboardCampaignFragment == null) {
                // The fragment is null here, so the toString call gives the string "null" as the
                // reported source text.
                throw ParsingException.decodingException(
                    dashboardCampaignFragment.toString(),
                    "dashboardCampaignFragment is Null"
                )
            }

            val campaignId = if (dashboardCampaignFragment.id != null) {
                dashboardCampaignFragment.id
            } else {
                throw ParsingException.decodingException(
                    dashboardCampaignFragment.toString(),
                    "dashboardCampaignFragment.id is Null"
                )
            }

            val campaignName = if (dashboardCampaignFragment.title != null) {
                dashboardCampaignFragment.title
            } else {
                throw ParsingException.decodingException(
                    dashboardCampaignFragment.toString(),
                    "dashboardCampaignFragment.title is Null"
                )
            }

            // Null here means either that type is absent or that getCampaignTypeModel returned
            // null, and both cases throw the same message; status below follows the same rule.
            val campaignType = dashboardCampaignFragment.type?.getCampaignTypeModel()
                ?: throw ParsingException.decodingException(
                    dashboardCampaignFragment.toString(),
                    "dashboardCampaignFragment.type is Null"
                )

            val campaignStatus = dashboardCampaignFragment.status?.getCampaignStatus()
                ?: throw ParsingException.decodingException(
                    dashboardCampaignFragment.toString(),
                    "dashboardCampaignFragment.status is Null"
                )


            // startDate is passed on without a check, unlike the fields above.
            val campaignStartDate = dashboardCampaignFragment.startDate

            val campaignEndDate = if (dashboardCampaignFragment.endDate != null) {
                dashboardCampaignFragment.endDate
            } else {
                null
            }

            // A campaign with no end date counts as continuous: a null endDate gives true, and any
            // date gives false.
            val isCampaignContinuous = campaignEndDate == null

            val impressionCount = dashboardCampaignFragment.impressions ?: 0

            // A missing amountSpent, or one that MoneyFactory cannot build, becomes
            // Money.moneyEmpty instead of failing the whole item.
            val amountSpent = MoneyFactory.initWithSafe(dashboardCampaignFragment.amountSpent?.moneyAmountFragment)
                ?: Money.moneyEmpty


            // The arguments are positional, so their order must match the PromoteCampaignItem
            // constructor.
            return PromoteCampaignItem(
                campaignId,
                campaignName,
                campaignType,
                campaignStatus,
                campaignStartDate,
                campaignEndDate,
                isCampaignContinuous,
                impressionCount,
                amountSpent
            )
        }
    }
}
