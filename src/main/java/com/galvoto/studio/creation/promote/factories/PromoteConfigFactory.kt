/*
 * Turns a PromoteConfigFragment into a PromoteConfig. The fragment and its five Money amounts are
 * required. Each amount goes through MoneyFactory.initWithSafe, and a null result throws a
 * ParsingException decoding error that names the field. The maximum daily amount is raised when it
 * falls below the minimum, and that same check decides whether a campaign can be created. Discount
 * and count limits fall back to defaults when absent. initWithSafe does the same conversion inside
 * AnalyticsManager.runSafelyAndLog and returns a nullable config.
 */
package com.galvoto.studio.creation.promote.factories

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.fragment.PromoteConfigFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.promote.create.models.PromoteConfig
import com.galvoto.studio.creation.models.factories.transactions.MoneyFactory

class PromoteConfigFactory {
    companion object {

        fun initWithSafe(promoteConfigFragment: PromoteConfigFragment?): PromoteConfig? =
            AnalyticsManager.runSafelyAndLog { initWith(promoteConfigFragment) }

        fun initWith(promoteConfigFragment: PromoteConfigFragment?): PromoteConfig {
            if (promoteConfigFragment == null) {
                throw ParsingException.decodingException(
                    promoteConfigFragment.toString(),
                    "promoteConfigFragment is Null"
                )
            }

            // The amounts are read in a fixed order: min daily, max daily, min bidding, max
            // bidding, then balance. When several are missing, the error names the first one in
            // that order.
            val minDailyAmount = MoneyFactory
                .initWithSafe(promoteConfigFragment.minDailyAmount?.moneyAmountFragment)
                ?: throw ParsingException.decodingException(
                    promoteConfigFragment.toString(),
                    "minDailyAmount is Null"
                )

            val maxDailyAmount = MoneyFactory
                .initWithSafe(promoteConfigFragment.maxDailyAmount?.moneyAmountFragment)
                ?: throw ParsingException.decodingException(
                    promoteConfigFragment.toString(),
                    "maxDailyAmount is Null"
                )

            /**
             * A maximum amount below the minimum makes no literal or logical sense,
             * so in that case the maximum is raised to one above the minimum.
             */
            val isMaxDailyAmountStrictlyGreaterThanMinimum = maxDailyAmount.amount >= minDailyAmount.amount
            // The flag is also true when max equals min. With min 10 and max 5 it is false and the
            // max becomes 11; with min 10 and max 10 the max stays 10.
            val safeMaxDailyAmount = if (isMaxDailyAmountStrictlyGreaterThanMinimum) {
                maxDailyAmount.amount
            } else {
                minDailyAmount.amount + 1
            }
            // The amount is overwritten on the same Money object that goes into the config, so
            // later readers see the adjusted value.
            maxDailyAmount.amount = safeMaxDailyAmount

            // The bidding amounts get no comparison or adjustment.
            val minBiddingAmount = MoneyFactory
                .initWithSafe(promoteConfigFragment.minBiddingAmount?.moneyAmountFragment)
                ?: throw ParsingException.decodingException(
                    promoteConfigFragment.toString(),
                    "minBiddingAmount is Null"
                )

            val maxBiddingAmount = MoneyFactory
                .initWithSafe(promoteConfigFragment.maxBiddingAmount?.moneyAmountFragment)
                ?: throw ParsingException.decodingException(
                    promoteConfigFragment.toString(),
                    "maxBiddingAmount is Null"
                )

            val promoteAvailableBalance = MoneyFactory
                .initWithSafe((promoteConfigFragment.promoteAvailableBalance?.moneyAmountFragment))
                ?: throw ParsingException.decodingException(
                    promoteConfigFragment.toString(),
                    "promoteAvailableBalance is Null"
                )

            val discountFragment = promoteConfigFragment.discount
            val isDiscountActive = discountFragment?.hasDiscount ?: false
            // A discount object without a percentage gives 0.0 even when hasDiscount is true. A
            // missing discount object means no discount.
            val discountAmount = discountFragment?.discountPercentage ?: 0.0

            // These three limits fall back to 3, 3 and 7 when absent.
            val maxKeywordCount = promoteConfigFragment.maxKeywordCount ?: 3

            val maxGeoTargetCount = promoteConfigFragment.maxGeoTargetCount ?: 3

            val defaultEndDateInterval = promoteConfigFragment.defaultEndDateInterval ?: 7

            // isPossibleToCreateCampaign uses the flag computed before the adjustment. It is
            // therefore false whenever the fragment's max daily amount was below its minimum, even
            // though the config carries the raised value.
            return PromoteConfig(
                minDailyAmount = minDailyAmount,
                maxDailyAmount = maxDailyAmount,
                minBiddingAmount = minBiddingAmount,
                maxBiddingAmount = maxBiddingAmount,
                promoteAvailableBalance = promoteAvailableBalance,
                hasDiscount = isDiscountActive,
                discountPercentage = discountAmount,
                maxKeywordCount = maxKeywordCount,
                maxGeoTargetCount = maxGeoTargetCount,
                defaultEndDateInterval = defaultEndDateInterval,
                isPossibleToCreateCampaign = isMaxDailyAmountStrictlyGreaterThanMinimum
            )
        }
    }
}
