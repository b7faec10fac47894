/*
 * Holds read-only figures for a campaign summary: each line has an enabled flag and a nullable
 * amount, the discount line adds a nullable percentage, and the total may be null.
 */
package com.galvoto.promote.create.models

import com.galvoto.models.transactions.Money

class CampaignOverview(
        val biddingCap: CampaignOverviewItem,
        val credits: CampaignOverviewItem,
        val discount: CampaignDiscountOverviewItem,
        val total: Money?,
        val totalBudget: CampaignOverviewItem
) {
    class CampaignOverviewItem(
            val isEnabled: Boolean,
            val money: Money?
    )

    class CampaignDiscountOverviewItem(
            val isEnabled: Boolean,
            val money: Money?,
            val percentage: Double?
    )
}
