/*
 * Models one subscription offer for display. The companion initWith builds a plan from a
 * PlanFragment, reading its duration, prices and badge flags. The getters then turn the stored
 * prices into localized strings. Prices are mutable, so a caller can start with null prices and
 * fill them later through setPrices and setCurrency. Duration decides the layout: monthly plans
 * lead with monthlyPrice, other plans lead with price, and the other value goes in the subtitle.
 */
package com.galvoto.studio.media.subscriptions.models

import android.content.Context

import com.galvoto.fragment.PlanFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.getMonthlyPrice
import com.galvoto.global.extensions.getYearlyPrice
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toMoneyFormat
import com.galvoto.models.enums.BadgeState
import com.galvoto.models.forms.LabelData
import com.galvoto.models.subscriptions.models.SubscriptionOrigin
import com.galvoto.models.views.BadgeTextViewData
import com.galvoto.translations.R
import com.galvoto.type.PlanFlag

import java.util.Currency

class SubscriptionPlan(
    val id: String,
    var isActive: Boolean,
    var monthlyPrice: String?,
    var price: String?,
    val isFeatured: Boolean,
    val duration: SubscriptionDuration,
    val isNewPrice: Boolean,
    val isOnlyYearly: Boolean,
    val onlyYearlyLabel: String? = null,
    val isOff25: Boolean,
    val off25Label: String? = null,
    var currencySymbol: String? = null
) {
    /**
     * Built fresh on every read with a fixed string resource, unlike off25BadgeData, whose label
     * is the fragment's off25Label and may be null.
     */
    val featuredBadgeData: BadgeTextViewData
        get() {
            return BadgeTextViewData(
                LabelData(
                    labelRes = R.string.lb_most_popular
                ),
                badgeState = BadgeState.ACTIVE_FILL02
            )
        }

    val newPriceBadgeData: BadgeTextViewData
        get() {
            return BadgeTextViewData(
                LabelData(
                    labelRes = R.string.lb_new_price_exclamation
                ),
                badgeState = BadgeState.POSITIVE
            )
        }

    val off25BadgeData: BadgeTextViewData
        get() {
            return BadgeTextViewData(
                LabelData(
                    label = off25Label
                ),
                badgeState = BadgeState.POSITIVE
            )
        }


    /**
     * A monthly plan shows monthlyPrice as it is, or the literal "$0.00" when it is null, even if
     * price is set. Other plans wrap price in txt_x_per_year and fall back to the no-charges
     * label. The ?: "" fallbacks exist because Kotlin cannot smart-cast a var property after a
     * null check.
     */
    fun getPrice(context: Context): String {
        return when {
            duration == SubscriptionDuration.MONTHLY && monthlyPrice != null -> monthlyPrice ?: ""
            duration == SubscriptionDuration.MONTHLY && monthlyPrice == null -> "$0.00"
            price != null -> String.format(
                R.string.txt_x_per_year.idToString(context),
                price ?: ""
            )
            else -> R.string.lb_no_charges.idToString(context)
        }
    }

    /**
     * Same branching as getPrice, but a non-monthly price is returned without the per-year
     * template.
     */
    fun getPriceTitle(context: Context): String {
        return when {
            duration == SubscriptionDuration.MONTHLY && monthlyPrice != null -> monthlyPrice ?: ""
            duration == SubscriptionDuration.MONTHLY && monthlyPrice == null -> "$0.00"
            else -> price ?: R.string.lb_no_charges.idToString(context)
        }
    }

    /**
     * Shows the counterpart of the title: a monthly plan gets price in the billed-per-year
     * template, and any other plan gets monthlyPrice in the per-month template. The fallbacks are
     * swapped relative to the title, so a monthly plan with no price shows the no-charges label.
     */
    fun getPriceSubtitle(context: Context): String {
        return when {
            duration == SubscriptionDuration.MONTHLY && price != null -> String.format(
                R.string.txt_billed_per_year.idToString(context),
                price ?: ""
            )
            duration == SubscriptionDuration.MONTHLY && price == null -> R.string.lb_no_charges.idToString(context)
            monthlyPrice != null -> {
                String.format(
                    R.string.lb_distribution_price_month.idToString(context),
                    monthlyPrice ?: ""
                )
            }
            else -> "$0.00"
        }
    }

    /**
     * Takes the one price for this plan's own duration and derives the other from it through
     * getYearlyPrice or getMonthlyPrice. A null argument clears both prices.
     */
    fun setPrices(price: String?) {

        if (duration == SubscriptionDuration.MONTHLY) {
            monthlyPrice = price
            this.price = price?.getYearlyPrice()
        } else {
            monthlyPrice = price?.getMonthlyPrice()
            this.price = price
        }
    }

    /**
     * A null currency is stored as "USD"; no member of this class reads currencySymbol.
     */
    fun setCurrency(currency: String?) {
        currencySymbol = currency ?: "USD"
    }

    /**
     * True for the subscribed plan and for any only-yearly plan, whatever its active state.
     */
    val isToShowCard: Boolean
        get() {
            return isActive || isOnlyYearly
        }

    companion object {
        /**
         * The ParsingException message is built from fragment.toString() of a null fragment.
         * Currency.getInstance throws IllegalArgumentException for an unknown currency code, and
         * that exception passes through unwrapped.
         */
        @Throws(ParsingException::class)
        fun initWith(fragment: PlanFragment?, origin: SubscriptionOrigin? = null): SubscriptionPlan {
            val planFragment = fragment ?: throw ParsingException.decodingException(
                fragment.toString(),
                "PlanFragment is null"
            )

            val duration =
                SubscriptionDuration.initWith(planFragment.duration?.durationFragment?.unit)

            // Android-origin plans get both prices null here, and setPrices can fill them later.
            // A missing currency code produces a null price.
            val originalPrice =
                if (origin != SubscriptionOrigin.ANDROID) planFragment.price?.moneyFragment?.currency?.rawValue?.let {
                    (planFragment.price?.moneyFragment?.amount as? Double).toMoneyFormat(Currency.getInstance(it))
                } else null
            val pricePerMonth =
                if (origin != SubscriptionOrigin.ANDROID) planFragment.pricePerMonth?.moneyFragment?.currency?.rawValue?.let {
                    (planFragment.pricePerMonth?.moneyFragment?.amount as? Double).toMoneyFormat(Currency.getInstance(it))
                } else null

            val id = planFragment.googleId ?: ""
            val isActive = planFragment.subscribed


            // Each flag check takes the first matching entry, so a repeated flag counts once and
            // only the first entry's label is kept.
            val isFeatured = planFragment.flags?.firstOrNull {
                it?.planFlagFragment?.flag == PlanFlag.MORE_POPULAR
            } != null
            val isNewPrice = planFragment.flags?.firstOrNull {
                it?.planFlagFragment?.flag == PlanFlag.NEW_PRICE
            } != null
            val isOnlyYearly = planFragment.flags?.firstOrNull {
                it?.planFlagFragment?.flag == PlanFlag.ONLY_YEARLY
            } != null
            val onlyYearlyLabel = planFragment.flags?.firstOrNull {
                it?.planFlagFragment?.flag == PlanFlag.ONLY_YEARLY
            }?.planFlagFragment?.label
            val isOff25 =
                planFragment.flags?.firstOrNull { it?.planFlagFragment?.flag == PlanFlag.OFF_25 } != null
            val off25Label =
                planFragment.flags?.firstOrNull { it?.planFlagFragment?.flag == PlanFlag.OFF_25 }?.planFlagFragment?.label

            // currencySymbol is not passed, so it stays null until setCurrency runs.
            return SubscriptionPlan(
                id = id,
                isActive = isActive,
                monthlyPrice = pricePerMonth,
                price = originalPrice,
                isFeatured = isFeatured,
                duration = duration,
                isNewPrice = isNewPrice,
                isOnlyYearly = isOnlyYearly,
                onlyYearlyLabel = onlyYearlyLabel,
                isOff25 = isOff25,
                off25Label = off25Label
            )
        }
    }
}
