package com.galvoto.models.subscriptions.models

/**
 * The feature an upsell (call to action) is opened for; it decides the plans and texts shown.
 */
enum class SubscriptionCTAType {
    TRACK_CREATION,
    STEMS_UPLOAD,
    SOUND_KITS,
    CONTRACT_CREATION_FREE,
    CONTRACT_FILE_DELIVER,
    DISCOUNTS,
    SALES,
    CUSTOMERS,
    STATS,
    CONTENT_ID,
    PUBLISHING
}
