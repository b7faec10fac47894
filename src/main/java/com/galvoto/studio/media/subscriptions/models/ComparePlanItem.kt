package com.galvoto.studio.media.subscriptions.models

import com.galvoto.models.forms.LabelData

/**
 * Class to represent the single definition form compare plan data
 */

class ComparePlanItem(
    val label: LabelData,
    val subscriptionPlanType: SubscriptionPlanType
)
