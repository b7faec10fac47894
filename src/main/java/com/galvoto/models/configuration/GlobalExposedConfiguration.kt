package com.galvoto.models.configuration

/**
 * What the user's plan allows, as the backend exposes it. Every permission defaults to denied.
 */
class GlobalExposedConfiguration(
    val publishing: ExposedPublishingConfiguration = ExposedPublishingConfiguration(),
    val contentId: ExposedContentIdConfiguration = ExposedContentIdConfiguration(),
    val discount: ExposedDiscountConfiguration = ExposedDiscountConfiguration(),
    val customers: ExposedCustomersConfiguration = ExposedCustomersConfiguration(),
    val sales: ExposedSalesConfiguration = ExposedSalesConfiguration(),
    val track: ExposedTrackConfiguration = ExposedTrackConfiguration(),
    val soundKit: ExposedSoundKitConfiguration = ExposedSoundKitConfiguration(),
    val statistics: ExposedStatisticsConfiguration = ExposedStatisticsConfiguration(),
    val propage: ExposedProPageConfiguration = ExposedProPageConfiguration()
)
