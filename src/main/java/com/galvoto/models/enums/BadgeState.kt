/*
 * Each entry pairs a text colour resource with a background colour resource, always in that order.
 */
package com.galvoto.models.enums

import com.galvoto.global.R

/**
 * Colour scheme of a status badge: text colour and background colour resources.
 */
enum class BadgeState(val titleColor: Int, val backgroundColor: Int) {
    NEUTRAL(R.color.appPrimaryColor, R.color.appFill02BackgroundColor),
    POSITIVE(R.color.appPositiveColor, R.color.appPositiveSilentBackgroundColor),
    NEGATIVE(R.color.appNegativeColor, R.color.appNegativeSilentBackgroundColor),
    WARNING(R.color.appWarningColor, R.color.appWarningSilentBackgroundColor),
    ACTIVE(R.color.appInteractiveColor, R.color.appInteractiveSilentBackgroundColor),
    /**
     * Fills the badge with the interactive colour and writes on it in the inverted one;
     * SubscriptionType.getBadgeState gives it to paid plans.
     */
    ACTIVE_FILL(R.color.appInvertedInteractiveColor, R.color.appInteractiveColor),
    ACTIVE_FILL02(R.color.appInteractiveColor, R.color.appFill02BackgroundColor)
}
