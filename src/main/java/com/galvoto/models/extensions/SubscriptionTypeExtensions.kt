package com.galvoto.models.extensions

import com.galvoto.api.app.enums.SubscriptionType
import com.galvoto.models.enums.BadgeState
import com.galvoto.translations.R

/**
 * The plan's name.
 */
fun SubscriptionType.getSubscriptionLabelRes(): Int = when (this) {
    SubscriptionType.NONE, SubscriptionType.FREE -> R.string.lb_free
    SubscriptionType.GOLD -> R.string.lb_gold
    SubscriptionType.PRO -> R.string.lb_pro
    SubscriptionType.GROWTH -> R.string.lb_growth
    SubscriptionType.UNLIMITED -> R.string.lb_unlimited
}

/**
 * Paid plans get the highlighted badge.
 */
fun SubscriptionType.getBadgeState(): BadgeState = if (isPayingUser()) BadgeState.ACTIVE_FILL else BadgeState.NEUTRAL

/**
 * Whether the plan badge shows in the studio app: every plan but none.
 */
fun SubscriptionType.getStudioAppVisibility(): Boolean = this != SubscriptionType.NONE
