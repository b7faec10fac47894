/*
 * Carries the promote configuration amounts: minimum and available budget, and average impression
 * costs overall and per item kind.
 */
package com.galvoto.api.promote.models

import com.squareup.moshi.Json

/**
 * Only the last two fields have defaults; every other amount is required.
 */
class ConfigAPI(
        @Json(name = "minCampaignBudget") val campaignBudget: MoneyAPI,
        @Json(name = "averageImpressionCost") val avImpressionCost: MoneyAPI,
        @Json(name = "averageImpressionCostMap") val avImpressionCostMap: AvImpressionCostMapAPI,
        @Json(name = "availableCampaignBudget") val availableCampaignBudget: MoneyAPI,
        @Json(name = "pendingInvoicesTotal") val pendingInvoicesTotal: MoneyAPI? = null,
        @Json(name = "discountConfig") val promoteDiscount: PromoteDiscountAPI? = null
) {
}
