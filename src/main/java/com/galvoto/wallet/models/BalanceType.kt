/*
 * Maps each wallet balance to the icon, the icon tint, the icon background and the title and
 * description strings that a balance row shows. Every constant uses the same icon background
 * color.
 */
package com.galvoto.wallet.models

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galvoto.designsystem.R as DesignSystemR
import com.galvoto.global.R as GlobalR
import com.galvoto.translations.R as TranslationsR

/**
 * A balance of the wallet as a balance row shows it: icon, its colours, title and description.
 */
enum class BalanceType(
    @DrawableRes val imageDrawable: Int,
    @ColorRes val imageColor: Int,
    @ColorRes val imageBackgroundColor: Int,
    @StringRes val title: Int,
    @StringRes val description: Int
) {
    /**
     * Revenue and on-hold share the line wallet icon and are told apart by its tint: positive for
     * revenue, warning for money on hold.
     */
    REVENUE(
        DesignSystemR.drawable.ic_wallet_line_24, GlobalR.color.appPositiveColor, GlobalR.color.appFill02BackgroundColor,
        TranslationsR.string.lb_revenue, TranslationsR.string.txt_revenue_balance_description
    ),
    ON_HOLD(
        DesignSystemR.drawable.ic_wallet_line_24, GlobalR.color.appWarningColor, GlobalR.color.appFill02BackgroundColor,
        TranslationsR.string.lb_on_hold, TranslationsR.string.txt_on_hold_balance_description
    ),
    /**
     * Promote credits alone use the promote arrow icon and the interactive tint.
     */
    PROMOTE_CREDITS(
        DesignSystemR.drawable.ic_promote_arrow_line_24, GlobalR.color.appInteractiveColor, GlobalR.color.appFill02BackgroundColor,
        TranslationsR.string.lb_promote_credits, TranslationsR.string.txt_promote_credits_balance_description
    ),
    /**
     * Beatcoins take the same warning tint as on-hold but use the solid wallet icon.
     */
    BEATCOINS(
        DesignSystemR.drawable.ic_wallet_solid_24, GlobalR.color.appWarningColor, GlobalR.color.appFill02BackgroundColor,
        TranslationsR.string.lb_beatcoins, TranslationsR.string.txt_beatcoins_balance_description
    )
}
