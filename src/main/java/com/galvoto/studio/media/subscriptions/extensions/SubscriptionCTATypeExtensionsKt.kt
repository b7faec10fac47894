/*
 * Maps each call-to-action type to a plan capability; the when has no else branch, so any new
 * SubscriptionCTAType value needs its own branch here.
 */
package com.galvoto.studio.media.subscriptions.extensions

import com.galvoto.models.subscriptions.models.PlanCapability
import com.galvoto.models.subscriptions.models.SubscriptionCTAType

internal fun SubscriptionCTAType.getCapability() =
    when (this) {
        SubscriptionCTAType.SALES -> PlanCapability.SALES_HISTORY
        SubscriptionCTAType.CUSTOMERS -> PlanCapability.CUSTOMERS_HISTORY
        SubscriptionCTAType.CONTENT_ID -> PlanCapability.CONTENT_ID
        SubscriptionCTAType.STEMS_UPLOAD -> PlanCapability.TRACK_STEMS_UPLOADS
        SubscriptionCTAType.CONTRACT_CREATION_FREE -> PlanCapability.LICENSE_AGREEMENTS
        SubscriptionCTAType.PUBLISHING -> PlanCapability.PUBLISHING
        SubscriptionCTAType.DISCOUNTS -> PlanCapability.DISCOUNT_AND_COUPONS
        SubscriptionCTAType.TRACK_CREATION -> PlanCapability.TRACK_UPLOADS
        // CONTRACT_FILE_DELIVER shares TRACK_STEMS_UPLOADS with STEMS_UPLOAD, so a capability
        // cannot be mapped back to a single CTA type.
        SubscriptionCTAType.CONTRACT_FILE_DELIVER -> PlanCapability.TRACK_STEMS_UPLOADS
        SubscriptionCTAType.SOUND_KITS -> PlanCapability.SOUNDKIT_UPLOADS
        SubscriptionCTAType.STATS -> PlanCapability.STATISTICS_HISTORY
    }
